// Stand-in for the game's C++ side of NativeInterface: javaResult logs its values.
package com.obvelia.jni;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeInterface.class)
public class ShadowNativeInterface {
	@Implementation
	protected static void javaResult(int pageId, int orderId, int payIdInt, int result) {
		Log.i("NativeInterface", "javaResult " + pageId + " " + orderId + " " + payIdInt + " " + result);
	}
}
