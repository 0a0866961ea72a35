/*
 * Stand-in for the string checks of an outside common library (not served): the one member
 * model.Channel calls.
 */
package com.common.base.util.text.lang;

public final class StringChecker {

	private StringChecker() {
	}

	/** True for null or "". */
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}
}
