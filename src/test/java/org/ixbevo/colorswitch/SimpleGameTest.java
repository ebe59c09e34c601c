/*
 * Robolectric tests that drive SimpleGame and SimpleService through NativeCallJava, with billing
 * and the native result hook replaced by shadows that write tagged log entries. Each test reads
 * those logs to check what reached billing, analytics and the game. start launches the activity
 * from the package's launch intent and returns the service intent it started. Where a result is
 * expected, the test idles the main looper, which runs the work posted for the GL thread.
 */
package org.ixbevo.colorswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.obvelia.jni.NativeCallJava;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.wellatro.lib.ShadowYMBillingInterface;

@RunWith(RobolectricTestRunner.class)
public class SimpleGameTest {
	private static Intent start() {
		// Checking the launch intent's component confirms that the manifest's launcher activity is
		// SimpleGame.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("org.ixbevo.colorswitch");
		assertEquals(SimpleGame.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(SimpleGame.class, launch).setup();
		// setup runs onCreate, which calls startService; Robolectric records that intent rather
		// than creating the service, so it is fetched here.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startInitialisesBillingAndStartsTheService() {
		Intent service = start();
		assertTrue(logs("tun").get(0).startsWith("初始化成功"));
		assertEquals(SimpleService.class.getName(), service.getComponent().getClassName());
	}

	@Test
	public void serviceInitialisesBillingWithoutCallback() {
		Robolectric.buildService(SimpleService.class).create();
		assertEquals(List.of("sinit YOUR_APP_ID"), logs("YMBilling"));
		assertEquals(List.of(), logs("tun"));
	}

	@Test
	public void toastIsLongOrShort() {
		start();
		NativeCallJava.toast("long", true);
		assertEquals("long", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		NativeCallJava.toast("short", false);
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		assertEquals("short", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidLevelUnlockReachesTheGameOnTheGlThread() {
		start();
		NativeCallJava.showPay(7, 9, 1, 0, 0);
		assertTrue(logs("UMGameAgent").get(0).startsWith("pay open "));
		// The shadow answers cancel unless paid is set, and the game then receives result 1,
		// whereas a successful payment gives 0.
		assertTrue(logs("YMBilling").contains("makePayment AC 解锁关卡 1000"));
		// Nothing has arrived yet, because the result is posted to the GL handler, which is the
		// main looper here.
		assertEquals(List.of(), logs("NativeInterface"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("javaResult 7 9 1 1"), logs("NativeInterface"));
	}

	@Test
	public void paidReviveReachesTheGame() {
		start();
		// paid is reset in finally so that later tests see the default unpaid answer even if
		// showPay throws.
		ShadowYMBillingInterface.paid = true;
		try {
			NativeCallJava.showPay(3, 4, 2, 0, 0);
		} finally {
			ShadowYMBillingInterface.paid = false;
		}
		// As in the unpaid case, the result reaches the game only once the posted work runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logs("UMGameAgent").get(0).startsWith("pay relife "));
		assertTrue(logs("YMBilling").contains("makePayment AB 复活 1000"));
		assertEquals(List.of("javaResult 3 4 2 0"), logs("NativeInterface"));
	}
}
