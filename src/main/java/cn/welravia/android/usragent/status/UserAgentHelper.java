/*
 * Static start and stop entry points; both bodies are empty, so calls have no effect.
 */
package cn.welravia.android.usragent.status;

public final class UserAgentHelper {

	public static void start() {
	}
	
	public static void stop() {
	}
}
