package cn.welravia.android.usragent;

/**
 * 统计会话的共享状态。
 */
final class AgentState {

	/** 当前上网流量会话，亮屏时由 MotionReporter 创建 */
	static TrafficMonitor session;
}
