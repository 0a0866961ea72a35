/*
 * Listens for the connectivity broadcast that UsrActionAgent.onResume registers and stores the
 * type of the active connected network in lastEvent. Each broadcast overwrites the value, so only
 * the latest change is kept.
 */
package cn.welravia.android.usragent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络切换广播：记录最近一次连接的网络类型。
 */
public final class ConnectionChangeReceiver extends BroadcastReceiver {

	/** 正在统计流量的网络类型（ConnectivityManager.TYPE_*），-1 为无 */
	static int networkType = -1;
	/** 最近一次网络变化后的网络类型，-1 为无连接 */
	static int lastEvent = -1;

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// A network that exists but is not yet connected also gives -1, the same as having no
		// network at all.
		lastEvent = info != null && info.isConnected() ? info.getType() : -1;
	}
}
