/*
 * Stand-in for the Baidu AppUnion SDK's SdkManager (not served): the app's api key from the
 * manifest meta-data "APPUNION_API_KEY" and the device's GPS text (no location device here: "").
 */
package com.baidu.ops.appunion.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SdkManager {

	private static SdkManager instance;
	private final Context context;

	private SdkManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized SdkManager getInstance(Context context) {
		if (instance == null) {
			instance = new SdkManager(context);
		}
		return instance;
	}

	public String getApiKey() {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString("APPUNION_API_KEY");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public String getGps() {
		return "";
	}
}
