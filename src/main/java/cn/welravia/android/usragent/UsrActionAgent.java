/*
 * Records page visits and traffic timings as JSON strings in a memory buffer, moves them into the
 * SQLite table events, and uploads them in batches to the collector. onResume and onPause queue
 * ServiceTask jobs on one background thread, so the page event, the save and the upload run in the
 * order they were queued. CustomActionAgent shares saveEvents and uploadEvents under kind
 * "custom". dbLock serialises every open, read, write and delete on the database file. Rows are
 * deleted only after a "00" reply, so a failed upload leaves them for the next attempt.
 */
package cn.welravia.android.usragent;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.welravia.android.usragent.event.UsrEvent;
import cn.welravia.android.usragent.util.Logger;
import cn.welravia.android.usragent.util.ReportSender;

/**
 * 用户行为统计入口：页面事件和流量事件先缓存，再保存到数据库，最后上传；
 * 服务器应答 replycode "00" 后删除已上传的事件。
 */
public final class UsrActionAgent {

	/**
	 * A single thread, so queued tasks run one at a time in submission order.
	 */
	private static final ExecutorService worker = Executors.newSingleThreadExecutor();
	private static final Object dbLock = new Object();
	private static final List<String> events = new ArrayList<String>();	// 未保存的事件(JSON)
	/**
	 * Set on the first onResume, so the receivers are registered only once per process.
	 */
	private static boolean started = false;
	private static String pageName;
	private static long pageStart;

	/** 页面开始：记录页面，发送今天的在线报告；首次调用时注册亮屏/网络广播并定位 */
	public static void onResume(Context context) {
		// Receivers and background tasks keep only the application context, so an Activity passed
		// in is not held by them.
		Context app = context.getApplicationContext();
		pageName = context.getClass().getSimpleName();
		pageStart = System.currentTimeMillis();
		if (!started) {
			started = true;
			MotionReporter.registerMotionReceiver(app);
			app.registerReceiver(new ConnectionChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			UserAgentInfo.requestLocationIfUnknown(app);
		}
		worker.execute(new ServiceTask(app, "TYPE_ONLINE_REPORT"));
	}

	/** 页面结束：记录页面访问事件，保存并上传 */
	public static void onPause(Context context) {
		Context app = context.getApplicationContext();
		long now = System.currentTimeMillis();
		// Duration is in milliseconds. For example, a resume at 1000 and a pause at 6500 gives
		// 5500.
		worker.execute(new ServiceTask(app, new UsrEvent("page", pageName, pageStart, now - pageStart, 0)));
		worker.execute(new ServiceTask(app, "TYPE_SAVE_DB"));
		worker.execute(new ServiceTask(app, "TYPE_UPLOAD_DATA"));
	}

	static void addUsrEvent(Context context, UsrEvent event) {
		synchronized (events) {
			events.add(event.toJson());
		}
	}

	/** 流量事件：type 为 TrafficType，sec 上网时长(秒)，kb 流量(KB) */
	static void addTimingEvent(Context context, int type, long sec, long kb) {
		// The TrafficType number becomes the event name, and the current time becomes its start.
		addUsrEvent(context, new UsrEvent("traffic", String.valueOf(type), System.currentTimeMillis(), sec, kb));
	}

	static void saveToDb(Context context) {
		saveEvents(context, "usr", events);
	}

	static void uploadPendingEvents(Context context) {
		uploadEvents(context, "usr", "eventReport");
	}

	/**
	 * Returns the replycode field, an empty string when that field is absent, or null when the
	 * reply is not JSON; only "00" counts as success.
	 */
	private static String replyCode(String result) {
		try {
			return new JSONObject(result).optString("replycode");
		} catch (JSONException e) {
			return null;
		}
	}

	private static SQLiteDatabase openDb(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase("usragent.db", Context.MODE_PRIVATE, null);
		// The table is created on first use, so every path can open the database without a
		// separate setup step; ids only grow, and uploadEvents relies on that.
		db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, content TEXT)");
		return db;
	}

	/** 把缓存的某类事件写入数据库并清空缓存 */
	static void saveEvents(Context context, String kind, List<String> cache) {
		// dbLock is taken before the cache lock; holding the cache lock across the inserts and the
		// clear means no event added meanwhile is cleared without being saved.
		synchronized (dbLock) {
			SQLiteDatabase db = openDb(context);
			synchronized (cache) {
				for (String event : cache) {
					db.execSQL("INSERT INTO events (kind, content) VALUES (?, ?)", new Object[] { kind, event });
				}
				cache.clear();
			}
			db.close();
		}
	}

	/** 上传数据库中某类事件；应答 "00" 时删除已上传的部分，否则保留待下次上传 */
	static void uploadEvents(final Context context, final String kind, String report) {
		JSONArray list = new JSONArray();
		// lastId ends as the highest id read; it stays -1 when no rows of this kind exist, and
		// then nothing is sent.
		long lastId = -1;
		try {
			synchronized (dbLock) {
				SQLiteDatabase db = openDb(context);
				Cursor cursor = db.rawQuery("SELECT id, content FROM events WHERE kind = ? ORDER BY id", new String[] { kind });
				while (cursor.moveToNext()) {
					lastId = cursor.getLong(0);
					list.put(new JSONObject(cursor.getString(1)));
				}
				cursor.close();
				db.close();
			}
			if (lastId < 0) {
				return;
			}
			JSONObject body = new JSONObject();
			body.put("projectid", UserAgentInfo.getProjectKey(context));
			body.put("termid", new DeviceIdentity(context).getDeviceUuid());
			body.put("events", list);
			// Deleting only ids up to lastId keeps rows saved while the request was in flight. For
			// example, rows 1 to 5 are sent, row 6 is added later, and row 6 survives the delete.
			final String uploaded = String.valueOf(lastId);
			// post returns false without calling back when no network is connected; the rows then
			// wait for the next upload.
			new ReportSender(context).post(report, body.toString(), new ReportSender.ReportCallback() {
				@Override
				public void onResult(String result) {
					// Runs on the ReportSender thread; a null result or any other code leaves the
					// rows in place.
					if (result != null && "00".equals(replyCode(result))) {
						synchronized (dbLock) {
							SQLiteDatabase db = openDb(context);
							db.execSQL("DELETE FROM events WHERE kind = ? AND id <= ?", new Object[] { kind, uploaded });
							db.close();
						}
					} else {
						Logger.error("UsrActionAgent", kind + " events upload failed: " + result);
					}
				}
			});
		} catch (Exception e) {
			// A stored row that is not valid JSON also ends here, so that batch is not sent.
			Logger.error("UsrActionAgent", "upload " + kind + ": " + e);
		}
	}
}
