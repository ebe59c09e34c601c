// Stand-in for Umeng's game analytics, which the registry doesn't serve: pay logs the event.
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
	public static void pay(double money, String item, int number, double price, int source) {
		Log.i("UMGameAgent", "pay " + item + " money " + money + " number " + number + " price " + price + " source " + source);
	}
}
