/*
 * Native hook through which Java reports a payment's result to the game.
 */
package com.obvelia.jni;

/* 由游戏的 C++ 实现 */
public class NativeInterface {
	public static native void javaResult(int pageId, int orderId, int payIdInt, int result);
}
