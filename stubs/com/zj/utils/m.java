// Stand-in for the ZJ platform's account storage (the publisher's service, which can't be had
// here): the signed-in token that the stand-in f keeps in SharedPreferences.
package com.zj.utils;

import android.content.Context;

public class m {
	public static String g(Context context) {
		return f.account(context).getString("token", "");
	}
}
