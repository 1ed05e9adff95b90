// Stand-in for the ZJ platform's event logger (an ad-tracking service, which can't be had here):
// each event is logged with its values.
package com.zj.utils.b;

import android.content.Context;
import android.util.Log;

public class b {
	public static void a(Context context) {
		Log.i("ZJSDK", "事件记录已启动");
	}

	public static void a(Context context, String roleId, String roleName, String serverId) {
		Log.i("ZJSDK", "事件：解锁成就 roleId=" + roleId + " roleName=" + roleName + " serverId=" + serverId);
	}

	public static void b(Context context, String roleId, String roleName, String serverId) {
		Log.i("ZJSDK", "事件：达到等级 roleId=" + roleId + " roleName=" + roleName + " serverId=" + serverId);
	}

	public static void b(Context context, String roleId) {
		Log.i("ZJSDK", "事件：点击广告 roleId=" + roleId);
	}
}
