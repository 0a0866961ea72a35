/*
 * Stand-in for the Baidu AppUnion SDK's HttpRequester (not served): a GET of the URL on a
 * background thread; the reply body goes to the callback.
 */
package com.baidu.ops.appunion.sdk.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					for (int n; (n = in.read(buffer)) > 0;) {
						body.write(buffer, 0, n);
					}
					in.close();
					callback.onSuccess(body.toString("UTF-8"));
				} catch (Exception e) {
					callback.onFailure(e, null);
				}
			}
		}).start();
	}
}
