/*
 * post checks for a connected network on the calling thread, then starts a new thread that POSTs
 * the JSON to collectorUrl plus the report name. That thread passes the reply body, or null on any
 * failure, to the callback. send and postMotionReport only fix the report name. collectorUrl is
 * read once when the class loads, must end in "/" because report names are appended directly, and
 * is shared with the location lookups.
 */
package cn.welravia.android.usragent.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 向统计服务器发送报告（JSON POST），在子线程中完成，结果交给 ReportCallback。
 */
public final class ReportSender {

	/** 统计服务器地址，可用系统属性 usragent.collector.url 设置，默认本机 */
	public static String collectorUrl = System.getProperty("usragent.collector.url",
			"http://127.0.0.1:18080/usragent/");

	public interface ReportCallback {
		/** @param result 服务器应答；发送失败时为 null */
		void onResult(String result);
	}

	private Context context;

	public ReportSender(Context context) {
		this.context = context;
	}

	/** 发送在线报告 */
	public boolean send(String json, ReportCallback callback) {
		return post("onlineReport", json, callback);
	}

	/** 发送终端事件（亮屏/灭屏）报告 */
	public boolean postMotionReport(String json, ReportCallback callback) {
		return post("motionReport", json, callback);
	}

	/**
	 * 在子线程中把 json 发送到 collectorUrl + report。
	 * @return 无可用网络时返回 false，不发送
	 */
	public boolean post(final String report, final String json, final ReportCallback callback) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// When this returns false the callback is never called, so callers must treat false as a
		// failed send.
		if (info == null || !info.isConnected()) {
			return false;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The callback runs on this new thread, not on the main thread.
				callback.onResult(postJson(collectorUrl + report, json));
			}
		}).start();
		return true;
	}

	private static String postJson(String url, String json) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Each timeout is 10 seconds, so an unresponsive server produces null after about 10
			// seconds to connect plus up to 10 seconds per read.
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			// Any status other than 200, including other 2xx codes, counts as a failure and yields
			// null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Logger.error("ReportSender", url + " http " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// read returns at least one byte or -1 at the end of the stream, so the loop copies
			// the whole body.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// The body is decoded as UTF-8 whatever the response headers say.
			return body.toString("UTF-8");
		} catch (Exception e) {
			// Any exception, including a malformed URL or an I/O error, is logged and turned into
			// null.
			Logger.error("ReportSender", url + " " + e);
			return null;
		}
	}
}
