/*
 * Wraps android.util.Log and drops every message while enabled is false. Methods without a tag use
 * "usragent". log forwards to debug and trace to verbose, and info exists only with an explicit
 * tag.
 */
package cn.welravia.android.usragent.util;

import android.util.Log;

/**
 * usragent 日志输出。enabled 同时是统计开关：为 false 时 ServiceTask 不执行任何任务。
 */
public final class Logger {

	/**
	 * Checked on every call, so changing it affects all later log calls.
	 */
	public static boolean enabled = true;

	private static final String TAG = "usragent";

	public static void verbose(String msg) {
		verbose(TAG, msg);
	}

	public static void verbose(String tag, String msg) {
		if (enabled) Log.v(tag, msg);
	}

	public static void debug(String msg) {
		debug(TAG, msg);
	}

	public static void debug(String tag, String msg) {
		if (enabled) Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		if (enabled) Log.i(tag, msg);
	}

	public static void warn(String msg) {
		warn(TAG, msg);
	}

	public static void warn(String tag, String msg) {
		if (enabled) Log.w(tag, msg);
	}

	public static void error(String msg) {
		error(TAG, msg);
	}

	public static void error(String tag, String msg) {
		if (enabled) Log.e(tag, msg);
	}

	public static void log(String msg) {
		debug(TAG, msg);
	}

	public static void log(String tag, String msg) {
		debug(tag, msg);
	}

	public static void trace(String msg) {
		verbose(TAG, msg);
	}
}
