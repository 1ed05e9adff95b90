package com.zj;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.zj.Listener.CallbackListener;
import com.zj.utils.b.a;
import com.zj.utils.b.b;
import com.zj.utils.c;
import com.zj.utils.e;
import com.zj.utils.f;
import com.zj.utils.h;
import com.zj.utils.m;

/**
 * All state is static, so there is one SDK instance per process. init must run before any call
 * that needs mContext.
 */
public class ZJManager {
    private static Context mContext;

    /**
     * 初始化SDK
     *
     * @param context      android Context
     * @param initInfo     初始化信息
     * @param callback     Callback
     */
    public static void init(Context context,ZJInitInfo initInfo,CallbackListener callback) {
    	Log.i("ZJManager","版本号：2.0.4");
    	// mContext is stored first, because initSDK reads it.
    	mContext = context;
		// The listener is set before f, h and e run, so that their answers reach it.
		setCallBackListener(callback);// 设置回调接口
    	f.a(context, initInfo);
		h.a(mContext);
		e.c(mContext);
		initSDK();
	}
    
    /**
     * 初始化SDK
     */
    private static void initSDK(){
		FacebookSdk.setIsDebugEnabled(c.j());
    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		// a gets the application context, while b gets the context exactly as passed to init.
		a.a(mContext.getApplicationContext());
		b.a(mContext);
    }

	/**
	 * 获取token
	 * 
	 * @param context android Context
	 * @return token，为空时返回null
	 */
	public static String getToken(Context context) {
		// An empty result is turned into null, so callers need to test only for null.
		String result = m.g(context);
		if (TextUtils.isEmpty(result)) {
			result = null;
		}
		return result;
	}


	/**
	 * 创角回传
	 * @param context android Context
	 * @param role 角色信息
	 */
	public static void createRole(Context context, ZJRoleInfo role) {
		f.a(context, role);
	}

	/**
	 * 注销登录
	 * @param context android Context
	 */
	public static void logout(Context context) {
		f.d(context);
	}

	/**
	 * 登录或切换账号
	 * @param context android Context
	 */
	public static void showLoginUI(Context context) {
		f.c(context);
	}

	/**
	 * 注册页面
	 * @param context android Context
	 */
	public static void showRegisterUI(Context context) {
		f.g(context);
	}

	/**
	 * 跳转到个人中心页面
	 * @param context android Context
	 */
	public static void goUserCenter(Context context) {
		f.e(context);
	}

	/**
	 * 跳转到客服中心
	 * @param context android Context
	 */
	public static void goService(Context context) {
		f.f(context);
	}

	/**
	 * 支付
	 * @param context android Context
	 * @param info 支付信息 （包括：角色ID，角色名字，角色等级等）
	 */
	public static void setActivityPay(Context context, OrderInfo info) {
		f.a(context, info);
	}

	/**
	 * 支付
	 * @param context android Context
	 * @param info 支付信息 （包括：角色ID，角色名字，角色等级等）
	 */
	public static void showPayUI(Context context, OrderInfo info) {
		f.b(context, info);
	}

	/**
	 * @param context android Context
	 * @param roleId 角色id
	 * @param roleName 角色名字
	 * @param serverId 服务器id
	 */
	public static void unlockAchievementEvent(Context context, String roleId, String roleName, String serverId) {
		b.a(context, roleId, roleName, serverId);
	}

	/**
	 * @param context android Context
	 * @param roleId 角色id
	 * @param roleName 角色名字
	 * @param serverId 服务器id
	 */
	public static void reachLevel(Context context, String roleId, String roleName, String serverId) {
		b.b(context, roleId, roleName, serverId);
	}

	/**
	 * 点击广告
	 * @param context android Context
	 * @param roleId 角色id
	 */
	public static void adClickEvent(Context context, String roleId) {
		b.b(context,roleId);
	}

	/**
	 * 显示悬浮窗
	 * @param context android Context
	 */
	public static void showFloatView(Context context,int showRight,int initY){
		f.a(context, showRight, initY);
	}

	/**
	 * 隐藏悬浮窗
	 */
	public static void hideFloatView(){
		f.a();
	}

	/**
	 * 测试模式
	 * @param isDebug 是否处于debug模式
	 */
	public static void setDebugMode(boolean isDebug) {
		c.c(isDebug);
	}
	
	//回调接口的实现类
	private static CallbackListener mListener;
	
	/**
	 * 设置回调监听器
	 */
	private static void setCallBackListener(CallbackListener callbackListener){
		mListener = callbackListener;
	}
	
	//未设置监听器时返回一个空的监听器
	public static CallbackListener getCallBackListener(){
		if(mListener == null){
			mListener = new CallbackListener() {
				@Override
				public void onUpdateRole(int type, Object data) {
				}
				
				@Override
				public void onPay(int result) {

				}
				
				@Override
				public void onLogout(int res) {

				}
				
				@Override
				public void onLogin(int type, Object data) {

				}
				
				@Override
				public void onInitSDK(int type, Object data) {

				}

				@Override
				public void onExit(int res) {

				}
			};
		}
		return mListener;
	}

	/**
	 * 销毁SDK
	 */
	public static void destroy(){
		// onExit(0) reaches the listener before it is cleared. mContext stays null until the next
		// init.
		f.b();
			mContext = null;
			if(mListener != null){
			mListener.onExit(0);
		}
			mListener = null;
	}
}
