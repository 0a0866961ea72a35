/*
 * Numbers the four traffic kinds 0 to 3; addTimingEvent writes the number as the event's name.
 */
package cn.welravia.android.usragent;

/**
 * 流量类型，也是 TrafficMonitor 流量数组的下标。
 */
public final class TrafficType {
	public static final int WIFI_UP = 0;
	public static final int WIFI_DOWN = 1;
	public static final int MOBILE_UP = 2;
	public static final int MOBILE_DOWN = 3;
}
