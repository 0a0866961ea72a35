/*
 * Stand-in for the Baidu AppUnion SDK's SignUtils (not served): the SDK's secret key is not
 * available, so a value is signed with its MD5 hex digest.
 */
package com.baidu.ops.appunion.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtils {

	public static String sign(String value) {
		return md5(value.getBytes(StandardCharsets.UTF_8));
	}

	public static String md5(byte[] bytes) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
