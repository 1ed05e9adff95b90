/*
 * Keeps one static listener for the activity's destroy and activity-result events; the stub f
 * installs it during init.
 */
package com.zj.Listener;

import android.content.Intent;

/**
 * Holds the listener that the activity's lifecycle is forwarded to.
 */
public class ZJSDKCallback {

	public interface ZJSDKListener {
		void onDestroy();

		void sendActivityResult(int requestCode, int resultCode, Intent data);
	}

	private static ZJSDKListener zjsdkListener;

	public static void setZjsdkListener(ZJSDKListener listener) {
		zjsdkListener = listener;
	}

	//未设置监听器时返回一个空的监听器
	public static ZJSDKListener getZjsdkListener() {
		// The no-op listener is stored, so later calls return that same object until
		// setZjsdkListener replaces it; setting null brings a fresh no-op back.
		if (zjsdkListener == null) {
			zjsdkListener = new ZJSDKListener() {
				@Override
				public void onDestroy() {
				}

				@Override
				public void sendActivityResult(int requestCode, int resultCode, Intent data) {
				}
			};
		}
		return zjsdkListener;
	}
}
