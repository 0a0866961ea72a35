/*
 * Stand-in for the Baidu location SDK's location listener (not served), under the obfuscated name
 * that rtc.qoe.terminal.QoeEvaluate uses: a(BDLocation) receives a fix.
 */
package com.baidu.location;

public interface b_2 {
	void a(BDLocation location);
}
