/*
 * Builds an ipLocation query on the collector address and runs it through lookup. lookup fetches
 * JSON on a new thread, then calls onSuccess with a LocationResult or, when fetchJson returns
 * null, onFailure. CdmaLocator reuses lookup for its cell queries.
 */
package cn.welravia.android.usragent.location;

import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONObject;

import cn.welravia.android.usragent.UserAgentInfo;
import cn.welravia.android.usragent.util.ReportSender;

/**
 * 按 IP 查询所在地（定位服务 ipLocation，与统计服务器同一地址）。
 */
public final class IpLocator {

	private LocationCallback callback;

	public IpLocator(Context context) {
	}

	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}

	/** @param ip 要查询的 IP，空串为本机出口 IP */
	public void execute(String ip) {
		try {
			// The IP is URL-encoded so that its characters cannot break the query string.
			lookup(ReportSender.collectorUrl + "ipLocation?ip=" + URLEncoder.encode(ip, "UTF-8"), callback);
		} catch (java.io.UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this path is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	/** 在子线程中查询 url，把应答交给 callback */
	static void lookup(final String url, final LocationCallback callback) {
		// Each lookup starts its own thread, and the callback runs there rather than on the main
		// thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject json = UserAgentInfo.fetchJson(url);
				if (json == null) {
					callback.onFailure();
				} else {
					callback.onSuccess(new LocationResult(json));
				}
			}
		}).start();
	}
}
