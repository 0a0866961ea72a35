/*
 * Stand-in for the Baidu AppUnion SDK's DownloadManager (not served): hands each task to the
 * system download manager.
 */
package com.baidu.ops.appunion.sdk.download;

import android.content.Context;
import android.net.Uri;

public class DownloadManager {

	private static DownloadManager instance;
	private final Context context;

	private DownloadManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	public long addTask(Download task) {
		android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(task.mUrl));
		request.setMimeType(task.mMimeType);
		request.setTitle(task.mFileName);
		return ((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}
