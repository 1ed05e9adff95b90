// Stand-in for the ZJ platform's attribution tracker (an ad-tracking service, which can't be had
// here): it only logs that it started.
package com.zj.utils.b;

import android.content.Context;
import android.util.Log;

public class a {
	public static void a(Context context) {
		Log.i("ZJSDK", "归因追踪已启动");
	}
}
