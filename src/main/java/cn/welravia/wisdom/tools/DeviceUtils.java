package cn.welravia.wisdom.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Description:
 * 设备与应用信息。读 IMSI/IMEI 需要 READ_PHONE_STATE，未授权时返回 ""<br/>
 */
public class DeviceUtils {

	/** IMSI */
	public static String getSubscriberId(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return StringUtils.nonNull(tm.getSubscriberId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** IMEI */
	public static String getDeviceId(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return StringUtils.nonNull(tm.getDeviceId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** 应用版本号，取不到时为 0 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getPlatform() {
		return "android";
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getBrand() {
		return Build.BRAND + " " + Build.MODEL;
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}
}
