// Stand-in for a ZJ platform start-up step (the publisher's service, which can't be had here;
// its work is unknown): it only logs that it ran.
package com.zj.utils;

import android.content.Context;
import android.util.Log;

public class e {
	public static void c(Context context) {
		Log.i("ZJSDK", "e.c 启动步骤已运行");
	}
}
