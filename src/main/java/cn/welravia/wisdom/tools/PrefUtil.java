package cn.welravia.wisdom.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description:
 * 应用的 SharedPreferences（wisdomcity_simico.pref）。int 与 long 分开保存，按保存时的类型读取<br/>
 */
public class PrefUtil {

	private static final String PREF_FILE = "wisdomcity_simico.pref";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
	}

	/** 没有时为 "" */
	public static String getString(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static int getInt(Context context, String key) {
		return prefs(context).getInt(key, 0);
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	public static long getLong(Context context, String key) {
		return prefs(context).getLong(key, 0L);
	}

	/** 保存为 int，用 getInt 读取 */
	public static void save(Context context, String key, int value) {
		putInt(context, key, value);
	}

	/** 保存为 long，用 getLong 读取 */
	public static void save(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).apply();
	}

	public static void put(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}
}
