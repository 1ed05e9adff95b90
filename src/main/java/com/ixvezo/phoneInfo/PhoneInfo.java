package com.ixvezo.phoneInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class PhoneInfo
{
	private static PhoneInfo mSingleton;

	public static PhoneInfo getSingleton()
	{
		if (mSingleton == null) {
			mSingleton = new PhoneInfo();
		}
		return mSingleton;
	}

	/**
	 * The device's total memory in MB, from MemTotal in /proc/meminfo; 0 if it can't be read.
	 */
	public long getTotalMemorySize()
	{
		try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("MemTotal:")) {
					// e.g. "MemTotal:        4194304 kB"
					return Long.parseLong(line.replaceAll("\\D", "")) / 1024;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
