// Stand-in for the ZJ platform's settings class (the publisher's service, which can't be had
// here): only the debug flag that ZJManager sets and reads.
package com.zj.utils;

public class c {
	private static boolean debug;

	public static void c(boolean isDebug) {
		debug = isDebug;
	}

	public static boolean j() {
		return debug;
	}
}
