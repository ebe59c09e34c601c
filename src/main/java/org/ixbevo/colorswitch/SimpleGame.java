/*
 * Game activity on the cocos2d-x base: on creation it hands itself to NativeCallJava.init and then
 * starts SimpleService, while yminit separately loads the native library.
 */
package org.ixbevo.colorswitch;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import com.obvelia.jni.NativeCallJava;

public class SimpleGame extends Cocos2dxActivity {
	public static void yminit() {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NativeCallJava.init(this);
		startService(new Intent(this, SimpleService.class));
	}
}
