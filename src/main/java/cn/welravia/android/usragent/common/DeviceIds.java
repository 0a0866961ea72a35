/*
 * Reads the token from SharedPreferences on every call and never writes it, so any caching is left
 * to the caller.
 */
package cn.welravia.android.usragent.common;

import android.content.Context;

/**
 * 设备推送令牌：应用注册推送后保存在 USRAGENT 配置的 DeviceToken 中。
 */
public final class DeviceIds {

	/** @return 保存的令牌，未注册时为 null */
	public static String getDeviceToken(Context context) {
		return context.getSharedPreferences("USRAGENT", Context.MODE_PRIVATE).getString("DeviceToken", null);
	}
}
