/*
 * Measures how many bytes this app sends and receives on Wi-Fi and mobile networks, and for how
 * long, then records the totals as timing events. A start call snapshots the app's cumulative
 * TrafficStats counters and the clock. The matching end call adds the positive byte deltas, and
 * the elapsed time when bytes moved, to static totals, then takes a new snapshot. flushStats
 * closes the active network's interval, converts durations to seconds and bytes to kilobytes,
 * records non-zero values through UsrActionAgent and clears the totals. All counters are static,
 * so every instance works on the same figures.
 */
package cn.welravia.android.usragent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;

import cn.welravia.android.usragent.util.Logger;

/**
 * 流量统计计算类
 *
 */
public final class TrafficMonitor {
	private String tag = "Traffic";
	private Context context;
	
	/**
	 * TrafficStats counts per uid, so the figures cover the whole app; whether bytes count as
	 * Wi-Fi or mobile depends only on which start/end pair is called.
	 */
	private int uid;	// 用户id
	private static long mobileLastTime = 0;	// 访问移动网络的时间
	private static long wifiLastTime = 0;	// 访问无线网络的时间
	
	private static long mobileDuration = 0;	// 移动网络访问总时间
	private static long wifiDuration = 0;	// 无线网络访问总时间
	
	/**
	 * Indexed by the TrafficType constants. trafficBytes holds bytes gathered since the last flush
	 * or reset; lastBytes holds the counter readings from the previous start or end, where 0 means
	 * no baseline yet.
	 */
	private static long[] trafficBytes = new long[6];	// 流量值
	private static long[] lastBytes = new long[6];	// 前一次的流量值
	
	public TrafficMonitor(Context context) {
		this.context = context;
		
		uid = this.context.getApplicationInfo().uid;
	}
	
	/**
	 * 将值按单位四舍五入换算，结果至少为1
	 */
	private static long roundToUnit(long value, long unit) {
		// Example: 1500 with unit 1000 gives quotient 1 and remainder 500, which is at least half,
		// so 2. 300 gives quotient 0, so the floor of 1 applies. 0 also yields 1, so callers check
		// the raw value first.
		long quotient = value / unit;
		long remainder = value % unit;
		if (remainder >= unit / 2)
			return 1L + quotient;
		if (quotient == 0)
			return 1;
		else
			return quotient;
	}

	/**
	 * 重置为初始值
	 * 设置用户上网会话开始
	 */
	static void resetForNetwork(Context context) {
		// Clears the gathered totals but not lastBytes or the last-access times; the start call
		// below overwrites those for the active network type.
		mobileDuration = 0;
		wifiDuration = 0;
		for (int i = 0; i < trafficBytes.length; i++) {
			trafficBytes[i] = 0;
		}
		
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
		// With no active network, or a type other than Wi-Fi or mobile, no session starts and no
		// baseline is taken.
		if (networkInfo != null
				&& networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			AgentState.session.startWifiSession();
		} else if (networkInfo != null
				&& networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			AgentState.session.startMobileSession();
		}
		return;
	}
	
	final void startWifiSession(){
		long wifiRx = TrafficStats.getUidRxBytes(uid);
		long wifiTx = TrafficStats.getUidTxBytes(uid);
		long nowTime = System.currentTimeMillis();
		
		// A negative reading means per-uid counters are unavailable; the previous baseline and
		// time are then kept unchanged.
		if (wifiRx < 0 || wifiTx < 0) return;
		
		wifiLastTime = nowTime;
		lastBytes[TrafficType.WIFI_DOWN] = wifiRx;
		lastBytes[TrafficType.WIFI_UP] = wifiTx;
		ConnectionChangeReceiver.networkType = ConnectivityManager.TYPE_WIFI;
	}
	
	/**
	 * 无线网络访问统计
	 */
	final void endWifiSession() {
		long wifiRxTotal = TrafficStats.getUidRxBytes(uid);	// 接受流量
		long wifiTxTotal = TrafficStats.getUidTxBytes(uid);	// 发送流量
		long nowTime = System.currentTimeMillis();
		boolean hasData = false;	// 是否有数据传输
		
		if (wifiRxTotal < 0 || wifiTxTotal < 0) {
			return;
		}
		
		String log = "this time：";
		// A zero baseline means no start was recorded, so the whole cumulative counter is not
		// counted as traffic.
		if (lastBytes[TrafficType.WIFI_DOWN] != 0) {
			long diff = wifiRxTotal - lastBytes[TrafficType.WIFI_DOWN];	// 时间间隔内的流量
			// A delta of zero or less, from an unchanged or restarted counter, adds nothing.
			if (diff > 0) { 
				trafficBytes[TrafficType.WIFI_DOWN] += diff;
				hasData = true;
				log = log + "WIFI_download traffic=" + diff + "B; ";
			} 
		}
		if (lastBytes[TrafficType.WIFI_UP] != 0) {
			long diff = wifiTxTotal - lastBytes[TrafficType.WIFI_UP];
			if (diff > 0) {
				trafficBytes[TrafficType.WIFI_UP] += diff;
				hasData = true;
				log = log + "WIFI_upload traffic=" + diff + "B; ";
			}
		}
		
		// 记录对应流量的时间
		if (hasData && wifiLastTime != 0) {
			long wifiDiff = nowTime - wifiLastTime; 	//当前访问日志与上次访问日志之间的较差值
			if (wifiDiff > 0) {
				wifiDuration += wifiDiff;
			}
			log = log + "during=" + (wifiDiff / 1000) + "s; ";
		}
		Logger.verbose(tag, log);
		
		// Taking a new baseline here means the next end call counts only from this point, so the
		// same bytes are never added twice.
		wifiLastTime = nowTime;
		lastBytes[TrafficType.WIFI_DOWN] = wifiRxTotal;
		lastBytes[TrafficType.WIFI_UP] = wifiTxTotal;
		ConnectionChangeReceiver.networkType = ConnectionChangeReceiver.lastEvent;
	}
	
	final void flushStats(Context context) {
		ConnectivityManager connectivityManager = 
				(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
		// Closes the interval for the active network first, so traffic since the last end call is
		// included in the totals read below.
		if (networkInfo != null
				&& networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			AgentState.session.endWifiSession();
		} else if (networkInfo != null
				&& networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			AgentState.session.endMobileSession();
		}

		// Example: 2500 ms becomes 3 s, and 1536 bytes becomes 2 KB (1536 / 1024 = 1, remainder
		// 512, which is at least half).
		long mobileSec = roundToUnit(mobileDuration, 1000L);
		long wifiSec = roundToUnit(wifiDuration, 1000L);
		long mobileUp = roundToUnit(trafficBytes[TrafficType.MOBILE_UP], 1024L);
		long mobileDown = roundToUnit(trafficBytes[TrafficType.MOBILE_DOWN], 1024L);
		long wifiUp = roundToUnit(trafficBytes[TrafficType.WIFI_UP], 1024L);
		long wifiDown = roundToUnit(trafficBytes[TrafficType.WIFI_DOWN], 1024L);
		
		// An event is added for each direction only when both the duration and that direction's
		// bytes are positive; upload and download report the same seconds value.
		if (mobileDuration > 0) {
			if (trafficBytes[TrafficType.MOBILE_UP] > 0) {
				UsrActionAgent.addTimingEvent(context, TrafficType.MOBILE_UP, mobileSec, mobileUp);
			}
			if (trafficBytes[TrafficType.MOBILE_DOWN] > 0) {
				UsrActionAgent.addTimingEvent(context, TrafficType.MOBILE_DOWN, mobileSec, mobileDown);
			}
		}
		if (wifiDuration > 0) {
			if (trafficBytes[TrafficType.WIFI_UP] > 0) {
				UsrActionAgent.addTimingEvent(context, TrafficType.WIFI_UP, wifiSec, wifiUp);
			}
			if (trafficBytes[TrafficType.WIFI_DOWN] > 0) {
				UsrActionAgent.addTimingEvent(context, TrafficType.WIFI_DOWN, wifiSec, wifiDown);
			}
		}
		
		// Clearing after recording makes each flush report only traffic since the previous one;
		// baselines stay in place for the next interval.
		mobileDuration = 0;
		wifiDuration = 0;
		for (int i = 0; i < trafficBytes.length; i++) {
			trafficBytes[i] = 0;
		}
	}
	
	/**
	 * Same baseline logic as startWifiSession, applied to the mobile indexes and time.
	 */
	final void startMobileSession() {
		long mobileRx = TrafficStats.getUidRxBytes(uid);
		long mobileTx = TrafficStats.getUidTxBytes(uid);
		long nowTime = System.currentTimeMillis();
		
		if (mobileRx < 0 || mobileTx < 0) return;
		
		mobileLastTime = nowTime;
		lastBytes[TrafficType.MOBILE_DOWN] = mobileRx;
		lastBytes[TrafficType.MOBILE_UP] = mobileTx;
		ConnectionChangeReceiver.networkType = ConnectivityManager.TYPE_MOBILE;
	}
	
	/**
	 * 移动网络访问流量统计
	 */
	final void endMobileSession() {
		// Same delta logic as endWifiSession: mobile bytes and duration are added only against an
		// existing non-zero baseline, and time only when bytes moved.
		long mobileRxTotal = TrafficStats.getUidRxBytes(uid);
		long mobileTxTotal = TrafficStats.getUidTxBytes(uid);
		long nowTime = System.currentTimeMillis();
		boolean hasData = false;
		
		if (mobileRxTotal < 0 || mobileTxTotal < 0) {
			return;
		}
		
		String log = "this time：";
		if (lastBytes[TrafficType.MOBILE_DOWN] != 0) {
			long diff = mobileRxTotal - lastBytes[TrafficType.MOBILE_DOWN];
			if (diff > 0) {
				trafficBytes[TrafficType.MOBILE_DOWN] += diff;
				hasData = true;
				log = log + "3G_download traffic=" + diff + "B; ";
			}
		}
		if (lastBytes[TrafficType.MOBILE_UP] != 0) {
			long diff = mobileTxTotal - lastBytes[TrafficType.MOBILE_UP];
			if (diff > 0) {
				trafficBytes[TrafficType.MOBILE_UP] += diff;
				hasData = true;
				log = log + "3G_upload traffic=" + diff + "B; ";
			}
		}
		
		if (hasData && mobileLastTime != 0) {
			long diff = nowTime - mobileLastTime; 
			if (diff > 0) {
				mobileDuration += diff;
			}
			log = log + "during=" + (diff / 1000) + "s; ";
		}
		Logger.verbose(tag, log);
		
		mobileLastTime = nowTime;
		lastBytes[TrafficType.MOBILE_DOWN] = mobileRxTotal;
		lastBytes[TrafficType.MOBILE_UP] = mobileTxTotal;
		ConnectionChangeReceiver.networkType = ConnectionChangeReceiver.lastEvent;
	}
}
