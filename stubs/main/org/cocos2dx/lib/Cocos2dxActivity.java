// Stand-in for the cocos2d-x engine's activity: the main looper stands in for the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
	private final Handler mGLHandler = new Handler(Looper.getMainLooper());

	public void runOnGLThread(Runnable runnable) {
		mGLHandler.post(runnable);
	}
}
