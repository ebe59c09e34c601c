/*
 * Initialises the billing library through sinit with no callback when the service is created;
 * onBind returns null, so clients cannot bind.
 */
package org.ixbevo.colorswitch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.wellatro.lib.YMBillingInterface;

public class SimpleService extends Service {
	@Override
	public void onCreate() {
		super.onCreate();

		YMBillingInterface.sinit(this, "YOUR_APP_ID",  1024, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
