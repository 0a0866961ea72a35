/*
 * Stand-in for Baidu's device-id library DeviceIdProvider (not served): the phone's IMEI, "" when
 * it can't be read.
 */
package com.baidu.deviceid.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceIdProvider {
	public static String getImei(Context context) {
		try {
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return imei == null ? "" : imei;
		} catch (SecurityException e) {
			return "";
		}
	}
}
