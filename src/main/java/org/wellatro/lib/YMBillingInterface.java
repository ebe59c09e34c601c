/*
 * Declares the billing library's native entry points. The static initialiser calls
 * SimpleGame.yminit() once when the class first loads, before any of sinit, init or makePayment
 * can run.
 */
package org.wellatro.lib;

import android.app.Activity;
import android.content.Context;

import org.ixbevo.colorswitch.SimpleGame;

public class YMBillingInterface
{
	static
	{
		SimpleGame.yminit();
    }

	public static native int sinit(Context context, String appId, int paramInt, YMBillingCallback callback);

	public static native int init(Activity activity, String appId, int paramInt, YMBillingCallback callback);

	/**
	 * 计费方法.
	 */
	public static native int makePayment(Activity activity, String chargepoint, String goodsname, int price, String gameinfo, int paymentstate, YMBillingCallback callback);

}
