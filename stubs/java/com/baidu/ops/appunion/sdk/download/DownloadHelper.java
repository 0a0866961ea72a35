/*
 * Stand-in for the Baidu AppUnion SDK's DownloadHelper (not served): JsWebDialog only creates it.
 */
package com.baidu.ops.appunion.sdk.download;

import android.content.Context;

public class DownloadHelper {
	public DownloadHelper(Context context) {
	}
}
