/*
 * Holds one page visit or traffic timing, serialised by toJson into the JSON string that
 * UsrActionAgent buffers and stores. The unit of duration depends on type: milliseconds for pages
 * and seconds for traffic. amount is 0 for page events, and a null name is omitted from the JSON.
 */
package cn.welravia.android.usragent.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条用户行为事件：页面访问（type "page"）或流量计时（type "traffic"）。
 */
public final class UsrEvent {

	private final String type;
	private final String name;	// 页面名称或流量类型
	private final long time;	// 开始时间(ms)
	private final long duration;	// 页面停留(ms)或上网时长(s)
	private final long amount;	// 流量(KB)

	public UsrEvent(String type, String name, long time, long duration, long amount) {
		this.type = type;
		this.name = name;
		this.time = time;
		this.duration = duration;
		this.amount = amount;
	}

	public String toJson() {
		try {
			return new JSONObject().put("type", type).put("name", name).put("time", time)
					.put("duration", duration).put("amount", amount).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
