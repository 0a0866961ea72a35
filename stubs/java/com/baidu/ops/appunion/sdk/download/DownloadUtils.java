/*
 * Stand-in for the Baidu AppUnion SDK's DownloadUtils (not served): launch an installed app,
 * network check, and an app's signing certificate as an MD5 hex string.
 */
package com.baidu.ops.appunion.sdk.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.ops.appunion.sdk.util.SignUtils;

public class DownloadUtils {

	public static void launchApp(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getSignature(Context context, String packageName) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			return info.signatures == null || info.signatures.length == 0 ? ""
					: SignUtils.md5(info.signatures[0].toByteArray());
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
