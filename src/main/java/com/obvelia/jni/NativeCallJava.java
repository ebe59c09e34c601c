/*
 * Connects the game's native code to Android payment and toast display. init stores the activity,
 * creates a Handler, builds the billing callback and registers it with YMBillingInterface.init.
 * showPay saves the order's page, order and pay ids in static fields, then starts a charge on the
 * UI thread. When the billing callback fires, it reads those saved ids and posts the result back
 * to the GL thread through NativeCallJava's own result method. Only one order is held at a time,
 * so a second showPay before the callback arrives overwrites the ids the first result will report.
 */
package com.obvelia.jni;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.wellatro.lib.YMBillingCallback;
import org.wellatro.lib.YMBillingInterface;

public class NativeCallJava {
	
	private static final String TAG = "NativeCallJava";
	private static final boolean LOG_D = true;
	private static final boolean TEST_PAY = true;
	private static final boolean DO_LOG_TOAST = true;

	/**
	 * Set only by init and null before that, so toast, showPay and postJavaResultOnGlThread throw
	 * NullPointerException if called before init.
	 */
	private static Cocos2dxActivity sActivity = null;
	private static Handler sHandler = null;



	public static void init(Cocos2dxActivity in) {
		sActivity = in;
		// A Handler built with no Looper argument binds to the calling thread's Looper, so init
		// must run on a thread that has one.
		sHandler = new Handler();


		// The payment callbacks hand the stored order's result back to the game: 0 paid, 1 cancelled or failed.
		mBillingCallback = new YMBillingCallback() {

			@Override
			public void onInitSuccess(String extra) {
				Log.e("tun", "初始化成功 extra: "+extra);
			}

			@Override
			public void onInitFail(String extra, int code) {
				Log.e("tun", "初始化失败: "+code+" extra: "+extra);
			}

			@Override
			public void onSuccess(String chargepoint) {
				Log.e("tun", "计费成功("+chargepoint+")");
				postJavaResultOnGlThread(_pageId, _orderId, _payIdInt, 0);
			}

			@Override
			public void onCancel(String chargepoint) {
				Log.e("tun", "计费取消("+chargepoint+")");
				postJavaResultOnGlThread(_pageId, _orderId, _payIdInt, 1);
			}

			@Override
			public void onFail(String chargepoint, int code) {
				Log.e("tun", "计费失败("+chargepoint+"): "+code);
				postJavaResultOnGlThread(_pageId, _orderId, _payIdInt, 1);
			}
		};
		//初始化
		YMBillingInterface.init(sActivity,"YOUR_APP_ID",0,mBillingCallback);

	}

	static YMBillingCallback mBillingCallback;

	/* 用于java 显示toast */
	public static void toast(final String msg, final boolean islong) {
		// Toasts must be shown from the UI thread, so the message and length flag are captured and
		// posted there.
		sActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(sActivity.getApplicationContext(), msg, islong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT )
						.show();
			}
		});
	}

	/**
	 * The ids of the most recent showPay call, all 0 until then; the billing callback receives
	 * only a chargepoint, so it relies on these.
	 */
	public static int _pageId = 0;
	public static int _orderId = 0;
	public static int _payIdInt = 0;
	public static void postJavaResultOnGlThread(final int pageId, final int orderId, final int payIdInt, final int result) {
		// Queues the call so NativeInterface.javaResult runs on the game's GL thread rather than
		// on the UI thread or the billing library's thread.
		sActivity.runOnGLThread(new Runnable() {

			@Override
			public void run() {
					NativeInterface.javaResult(pageId, orderId, payIdInt, result);
			}

		});
	} 
	

	public static void showPay(final int pageId, final int orderId, final int payIdInt, 
			final int arg1, final int arg2)  {
		Log.d(TAG, "===== pageId: " + pageId + ", orderId: " + orderId + ", payIdInt: " + payIdInt + ", arg1: " + arg1 + ", arg2: " + arg2);

		// These must be stored before the charge starts, since the callback may fire as soon as
		// makePayment runs.
		_pageId = pageId;
		_orderId = orderId;
		_payIdInt = payIdInt;

		// 测试支付对话框已关闭，始终走真实支付
		boolean isFree = false;
		if (isFree) {
			sHandler.post(new Runnable() {


				@Override
				public void run() {
					AlertDialog.Builder b = new AlertDialog.Builder(sActivity);
					b.setTitle("测试 不扣费");
					b.setCancelable(false);
					b.setMessage("请选择想要的支付结果?");

					b.setPositiveButton("支付成功", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							postJavaResultOnGlThread(pageId, orderId, payIdInt , 0);
						}
					}); 

					b.setNegativeButton("支付失败", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							postJavaResultOnGlThread(pageId, orderId,payIdInt, 1);
						}
					});

					b.show().setCanceledOnTouchOutside(false);
				};

			});

			return;
		} else {



			sActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					//  支付
					if (_payIdInt == 1) {
						//友盟付费SDK
						UMGameAgent.pay(10.00, "open", 2, 50.00, 5);

						//米果付费SDK
						YMBillingInterface.makePayment(sActivity,"AC","解锁关卡",1000,null,0,mBillingCallback); //关卡解锁类型支付
					} else {

						//友盟付费SDK
						UMGameAgent.pay(10.00, "relife", 2, 50.00, 5);

						//米果付费SDK
						YMBillingInterface.makePayment(sActivity,"AB","复活",1000,null,0,mBillingCallback); //道具复活类型支付
					}

				}
			});


			return;
		}
	}
}
