/*
 * Stand-in for Baidu's device-id library UidGenerator (not served): a stable device uid, the MD5
 * of ANDROID_ID and IMEI in upper case.
 */
package com.baidu.deviceid.common.util;

import android.content.Context;
import android.provider.Settings;

import com.baidu.ops.appunion.sdk.util.SignUtils;

public class UidGenerator {
	public static String generateUid(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String imei = DeviceIdProvider.getImei(context);
		return SignUtils.sign(androidId + imei).toUpperCase();
	}
}
