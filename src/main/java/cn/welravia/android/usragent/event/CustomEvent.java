/*
 * Holds a name/value pair stamped with its creation time in milliseconds; toJson gives the string
 * that CustomActionAgent buffers.
 */
package cn.welravia.android.usragent.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条自定义事件：事件名和取值。
 */
public final class CustomEvent {

	private final String name;
	private final String value;
	/**
	 * The time is taken when the object is built, not when it is saved or sent.
	 */
	private final long time = System.currentTimeMillis();

	public CustomEvent(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String toJson() {
		try {
			// A null name or value is left out of the JSON by put rather than written as null.
			return new JSONObject().put("name", name).put("value", value).put("time", time).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
