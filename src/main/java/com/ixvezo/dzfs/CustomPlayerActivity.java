/*
 * Hosts the Unity game and passes each lifecycle step and activity result on to SdkManager after
 * the base class has handled it. onCreate also stores the instance for getActivity and starts
 * Bugly crash reporting with a CrashLogMgr callback.
 */
package com.ixvezo.dzfs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvezo.dzfs.crashInfo.CrashLogMgr;
import com.ixvezo.sdk.SdkManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayerActivity;

public class CustomPlayerActivity extends UnityPlayerActivity
{
	private static Activity mActivity;

	public static Activity getActivity()
	{
		return mActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before SdkManager.onCreate runs; onDestroy never clears it, so getActivity returns
		// the last created instance, or null before any onCreate.
		mActivity = this;
		// Bugly reads its app id from the manifest's BUGLY_APPID
		CrashReport.initCrashReport(getApplicationContext(), CrashLogMgr.initCrashHandlerCallBack());
		SdkManager.onCreate(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SdkManager.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		SdkManager.onPause(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		SdkManager.onStop(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		SdkManager.onDestroy(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		SdkManager.onActivityResult(requestCode, resultCode, data);
	}
}
