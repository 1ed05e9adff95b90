/*
 * Callbacks for the platform's init, login, logout, payment, exit and role-update results.
 */
package com.zj.Listener;

/**
 * SDK回调接口
 */
public interface CallbackListener {

	void onInitSDK(int type, Object data);

	void onLogin(int type, Object data);

	void onLogout(int res);

	void onPay(int result);

	void onExit(int res);

	void onUpdateRole(int type, Object data);
}
