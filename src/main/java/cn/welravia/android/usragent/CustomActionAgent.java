/*
 * Buffers custom events as JSON strings and hands them to UsrActionAgent's shared storage under
 * kind "custom". saveToDb moves the buffer into the events table, and sendCustomEvents uploads
 * those rows as a customEventReport.
 */
package cn.welravia.android.usragent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.welravia.android.usragent.event.CustomEvent;

/**
 * 自定义事件：与用户行为事件一样缓存、保存和上传。
 */
final class CustomActionAgent {

	private static final List<String> events = new ArrayList<String>();

	static void addEvent(Context context, CustomEvent event) {
		synchronized (events) {
			events.add(event.toJson());
		}
	}

	static void saveToDb(Context context) {
		UsrActionAgent.saveEvents(context, "custom", events);
	}

	static void sendCustomEvents(Context context) {
		UsrActionAgent.uploadEvents(context, "custom", "customEventReport");
	}
}
