/*
 * Kinds of BI record; each name is sent as the logtype field.
 */
package com.ixvezo.dzfs.log;

public enum eBILogType
{
	CrashLog
}
