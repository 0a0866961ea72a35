/*
 * Stand-in for the Baidu AppUnion SDK's DownloadConfig (not served): debug logging off.
 */
package com.baidu.ops.appunion.sdk.download;

public class DownloadConfig {
	public static final boolean DEBUG = false;
}
