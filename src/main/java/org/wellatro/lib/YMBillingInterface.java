package org.wellatro.lib;

import android.app.Activity;
import android.content.Context;

import org.ixbevo.colorswitch.SimpleGame;

public class YMBillingInterface
{
	/**
	 * Runs once, on first use of this class, before any native method below can be called.
	 */
	static
	{
		SimpleGame.yminit();
    }

	public static native int sinit(Context paramContext, String paramString, int paramInt, YMBillingCallback paramncBillingCallback);

	public static native int init(Activity paramActivity, String paramString, int paramInt, YMBillingCallback paramncBillingCallback);

	/**
	 * 计费方法.
	 */
	public static native int makePayment(Activity a, String chargepoint, String goodsname, int price, String gameinfo, int paymentstate, YMBillingCallback ncbillingcallback);

}
