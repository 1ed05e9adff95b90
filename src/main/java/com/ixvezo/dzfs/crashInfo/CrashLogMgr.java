/*
 * Builds the Bugly crash-report strategy and attaches a callback that turns each handled crash
 * into a crash log sent through LogSender. The callback skips crash type 3. For other crashes it
 * strips separator characters from the error message and appends the device's total memory size
 * after "#ram:". It always returns null. initCrashHandlerCallBack needs
 * CustomPlayerActivity.getActivity() to return an activity, because the strategy is built from
 * that activity's application context.
 */
package com.ixvezo.dzfs.crashInfo;

import com.ixvezo.dzfs.CustomPlayerActivity;
import com.ixvezo.dzfs.log.LogSender;
import com.ixvezo.dzfs.log.eBILogType;
import com.ixvezo.phoneInfo.PhoneInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class CrashLogMgr
{
	/**
	 * Set by each call to initCrashHandlerCallBack, which replaces the previous callback with a
	 * new one.
	 */
	private static CrashReport.CrashHandleCallback crashHandleCallback;

	public static CrashReport.UserStrategy initCrashHandlerCallBack() {
		crashHandleCallback = new CrashReport.CrashHandleCallback() {
	        @Override
	        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
	            // Crash type 3 ends here, so no crash log is sent for it.
	            if (crashType == 3) {
	                return null;
	            }

	            Map<String, String> extraData = new HashMap<>();
	            
	            extraData.put("optype", "exception_crash");
	            String errorMessageFilter = filterSpecialSign(errorMessage);
	            // Example: the message "bad#key|x" with a memory size of 4096 becomes
	            // "badkeyx#ram:4096", so the only "#" left is the one added here.
	            extraData.put("exception_reason", errorMessageFilter + "#ram:" + PhoneInfo.getSingleton().getTotalMemorySize());
	            
	            LogSender.getInstance().SendLog(eBILogType.CrashLog, extraData);

	            return null;
	        }
    	};
    	
    	CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(CustomPlayerActivity.getActivity().getApplicationContext());
        strategy.setCrashHandleCallback(crashHandleCallback);
        return strategy;
	}

	// Strips the characters used as separators in the log format
	private static String filterSpecialSign(String origin)
	{
		String result = origin;
		// replaceAll takes a regular expression, but "#" has no special meaning in one, so this
		// removes every "#" just as replace would.
		result = result.replaceAll("#", "");
		result = result.replace("|", "");
		result = result.replace("&", "");
		result = result.replace("@", "");

		return result;
	}

}
