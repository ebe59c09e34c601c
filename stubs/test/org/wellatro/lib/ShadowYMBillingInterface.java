// Stand-in for the billing SDK's native library: answers unpaid unless a test sets paid.
package org.wellatro.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(YMBillingInterface.class)
public class ShadowYMBillingInterface {
	public static boolean paid;

	@Implementation
	protected static int sinit(Context context, String appId, int arg, YMBillingCallback callback) {
		return started("sinit", appId, callback);
	}

	@Implementation
	protected static int init(Activity activity, String appId, int arg, YMBillingCallback callback) {
		return started("init", appId, callback);
	}

	private static int started(String name, String appId, YMBillingCallback callback) {
		Log.i("YMBilling", name + " " + appId);
		if (callback != null) {
			callback.onInitSuccess(appId);
		}
		return 0;
	}

	@Implementation
	protected static int makePayment(Activity activity, String chargepoint, String goodsname, int price, String gameinfo, int paymentstate, YMBillingCallback callback) {
		Log.i("YMBilling", "makePayment " + chargepoint + " " + goodsname + " " + price);
		if (paid) {
			callback.onSuccess(chargepoint);
		} else {
			callback.onCancel(chargepoint);
		}
		return 0;
	}
}
