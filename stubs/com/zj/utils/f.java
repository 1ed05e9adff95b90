// Stand-in for the ZJ platform's account and payment screens (the publisher's sign-in and billing
// service, which can't be had here). This device's account is kept in SharedPreferences; every
// answer goes through ZJManager.getCallBackListener(). Billing always answers unpaid.
package com.zj.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zj.Listener.ZJSDKCallback;
import com.zj.OrderInfo;
import com.zj.ZJInitInfo;
import com.zj.ZJManager;
import com.zj.ZJRoleInfo;

import org.json.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class f {
	private static final String TAG = "ZJSDK";

	// 初始化
	public static void a(Context context, ZJInitInfo info) {
		ZJSDKCallback.setZjsdkListener(new ZJSDKCallback.ZJSDKListener() {
			@Override
			public void onDestroy() {
				ZJManager.destroy();
			}

			@Override
			public void sendActivityResult(int requestCode, int resultCode, Intent data) {
				Log.i(TAG, "activity result: requestCode=" + requestCode + " resultCode=" + resultCode);
			}
		});
		if (TextUtils.isEmpty(info.getAppId())) {
			ZJManager.getCallBackListener().onInitSDK(1, "appId为空");
		} else if (TextUtils.isEmpty(info.getAppKey())) {
			ZJManager.getCallBackListener().onInitSDK(1, "appKey为空");
		} else {
			ZJManager.getCallBackListener().onInitSDK(0, "appId=" + info.getAppId());
		}
	}

	static SharedPreferences account(Context context) {
		return context.getSharedPreferences("zj_sdk", Context.MODE_PRIVATE);
	}

	// 登录：本机账号的uid只生成一次
	public static void c(Context context) {
		String uid = account(context).getString("uid", null);
		if (uid == null) {
			g(context);
		} else {
			signIn(context, uid);
		}
	}

	// 注册：新的uid取代本机账号
	public static void g(Context context) {
		signIn(context, String.valueOf(new Random().nextInt(Integer.MAX_VALUE)));
	}

	private static void signIn(Context context, String uid) {
		String token = UUID.randomUUID().toString();
		account(context).edit().putString("uid", uid).putString("token", token).apply();
		ZJManager.getCallBackListener().onLogin(0, new JSONObject(Map.of("uid", uid, "token", token)));
	}

	// 注销
	public static void d(Context context) {
		account(context).edit().remove("token").apply();
		Log.i(TAG, "已注销");
		ZJManager.getCallBackListener().onLogout(0);
	}

	// 个人中心
	public static void e(Context context) {
		Toast.makeText(context, "个人中心 uid=" + account(context).getString("uid", ""), Toast.LENGTH_LONG).show();
	}

	// 客服中心
	public static void f(Context context) {
		Toast.makeText(context, "客服中心 uid=" + account(context).getString("uid", ""), Toast.LENGTH_LONG).show();
	}

	// 创角回传
	public static void a(Context context, ZJRoleInfo role) {
		Log.i(TAG, "上报角色：" + role);
		ZJManager.getCallBackListener().onUpdateRole(1, role);
	}

	// 支付页面
	public static void b(Context context, OrderInfo info) {
		pay("支付页面", info);
	}

	// 活动支付
	public static void a(Context context, OrderInfo info) {
		pay("活动支付", info);
	}

	private static void pay(String page, OrderInfo info) {
		Log.i(TAG, page + "请求：" + info.getBodyParameters());
		Log.i(TAG, "支付结果：未支付");
		ZJManager.getCallBackListener().onPay(1);
	}

	// 显示悬浮窗
	public static void a(Context context, int showRight, int initY) {
		Log.i(TAG, "悬浮窗显示 showRight=" + showRight + " initY=" + initY);
	}

	// 隐藏悬浮窗
	public static void a() {
		Log.i(TAG, "悬浮窗隐藏");
	}

	// 销毁SDK
	public static void b() {
		a();
		Log.i(TAG, "SDK已销毁");
	}
}
