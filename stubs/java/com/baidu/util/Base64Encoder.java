/*
 * Stand-in for Baidu's Base64Encoder (not served): standard Base64 without line breaks.
 */
package com.baidu.util;

import android.util.Base64;

public class Base64Encoder {
	public static byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
