/*
 * Sends BI records to the log server. SendLog builds the form body on the caller's thread. A new
 * thread then reads the server URL from the manifest and POSTs the body there. getInstance lazily
 * creates one shared instance.
 */
package com.ixvezo.dzfs.log;

import android.util.Log;

import com.ixvezo.sdk.SdkManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Sends records to the game's BI log server at the manifest's "com.ixvezo.dzfs.logUrl"
public class LogSender
{
	private static LogSender mInstance;

	public static LogSender getInstance()
	{
		if (mInstance == null) {
			mInstance = new LogSender();
		}
		return mInstance;
	}

	// One HTTP POST, form-encoded, on a background thread; a failure is only logged
	public void SendLog(eBILogType type, Map<String, String> data)
	{
		// Example: CrashLog with {optype=exception_crash} gives
		// logtype=CrashLog&optype=exception_crash. Keys and values are URL-encoded, so & or =
		// inside them cannot split a field.
		final StringBuilder body = new StringBuilder("logtype=").append(type.name());
		for (Map.Entry<String, String> entry : data.entrySet()) {
			body.append('&').append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
				.append('=').append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
		}
		new Thread(() -> {
			try {
				// The URL is read again on every send.
				String logUrl = SdkManager.getAndroidManifestMetaValueByKey("com.ixvezo.dzfs.logUrl", null);
				HttpURLConnection conn = (HttpURLConnection) new URL(logUrl).openConnection();
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body.toString().getBytes(StandardCharsets.UTF_8));
				}
				// getResponseCode waits for the reply, but the status is only logged, so a non-2xx
				// answer does not count as a failure.
				Log.i("LogSender", type.name() + " 日志已发送：" + conn.getResponseCode());
				conn.disconnect();
			} catch (Exception e) {
				Log.e("LogSender", type.name() + " 日志发送失败", e);
			}
		}).start();
	}
}
