/*
 * Stand-in for the Baidu location SDK's LocationClient (not served), under the obfuscated name
 * that rtc.qoe.terminal.QoeEvaluate uses. There is no location device here, so the client never
 * runs and b() (stop) has nothing to stop.
 */
package com.baidu.location;

public class e_2 {

	/** stop */
	public void b() {
	}
}
