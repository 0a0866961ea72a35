package cn.welravia.wisdom.tools;

import android.util.Log;

/**
 * Description:
 * 日志输出<br/>
 */
public class ErrorLogger {

	private static final String TAG = "ErrorLogger";

	/** 错误日志 */
	public static void log(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void debug(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
