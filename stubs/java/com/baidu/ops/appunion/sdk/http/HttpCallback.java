/*
 * Stand-in for the Baidu AppUnion SDK's HttpCallback (not served): HttpRequester's callbacks.
 */
package com.baidu.ops.appunion.sdk.http;

public class HttpCallback {

	public void onStart() {
	}

	public void onSuccess(String body) {
	}

	public void onFailure(Throwable error, String body) {
	}
}
