/*
 * Stand-in for the Baidu AppUnion SDK's HttpRequester (not served): a GET of the URL on a
 * background thread; the reply body goes to the callback.
 */
package com.baidu.ops.appunion.sdk.http;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequester {

	public void request(final String url, Object params, final HttpCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				callback.onStart();
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					try (InputStream in = conn.getInputStream()) {
						callback.onSuccess(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					}
				} catch (Exception e) {
					callback.onFailure(e, null);
				}
			}
		}).start();
	}
}
