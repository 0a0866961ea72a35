/*
 * Stand-in for FlycoDialog's button listener OnBtnClickL (not served), under the obfuscated name
 * the callers use: a() runs when its button is clicked.
 */
package com.flyco.dialog.a;

public interface a_2 {
	void a();
}
