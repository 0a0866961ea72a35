/*
 * Drives the usage-agent entry points and checks what a fake collector receives in its
 * "eventReport" and "customEventReport" tables. Each test records an event (a page visit, WiFi
 * traffic or a custom event), saves and uploads it, then uses idleUntil to wait for the upload to
 * show in the backend state. uploaded flattens the "events" array of every stored post into
 * "name:amount" strings for one type, so the assertions do not depend on how events were split
 * across posts. The first test also sets the collector's reply code to see which events stay
 * pending.
 */
package cn.welravia.android.usragent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.alibaba.fastjson.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import cn.welravia.android.usragent.event.CustomEvent;
import testsupport.AppTest;
import testsupport.UidTrafficStats;

public class UsrActionAgentTest extends AppTest {

	/** Events of the given type in the uploads the collector received, as "name:amount". */
	private List<String> uploaded(String type) {
		List<String> found = new ArrayList<String>();
		for (Object post : backend.state().table("eventReport").values()) {
			for (Object e : ((JSONObject) post).getJSONArray("events")) {
				JSONObject event = (JSONObject) e;
				if (type.equals(event.getString("type"))) {
					found.add(event.getString("name") + ":" + event.getLongValue("amount"));
				}
			}
		}
		return found;
	}

	@Test
	public void pageEventIsSavedAndUploadedAndKeptWhileTheCollectorRefuses() {
		// With reply code "01" the first post is stored by the backend, yet the same event is
		// expected to be sent again later.
		backend.state().table("collector").put("replycode", "01");
		Activity page = Robolectric.buildActivity(Activity.class).setup().get();
		UsrActionAgent.onResume(page);
		UsrActionAgent.onPause(page);
		// The page event is named after the activity class, and its amount is expected to be 0
		// with onPause straight after onResume.
		idleUntil(() -> uploaded("page").contains("Activity:0"));

		backend.state().table("collector").put("replycode", "00");
		UsrActionAgent.uploadPendingEvents(page);
		// Two page events now appear: the same event posted once under "01" and again under "00",
		// which shows that the "01" reply left it pending.
		idleUntil(() -> uploaded("page").size() == 2);
		// Another upload after the "00" reply must add no post, so the table stays at two reports.
		UsrActionAgent.uploadPendingEvents(page);
		assertEquals(2, backend.state().table("eventReport").size());
	}

	@Test
	public void wifiTrafficBecomesTimingEvents() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is connected WiFi, so the traffic is expected under the WIFI_DOWN and
		// WIFI_UP types.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		UidTrafficStats.rx = 50000;
		UidTrafficStats.tx = 7000;
		AgentState.session = new TrafficMonitor(app);
		TrafficMonitor.resetForNetwork(app);
		Thread.sleep(20);
		// The counters grow by 307200 bytes down and 10240 up, and the expected amounts are 300
		// and 10, so amounts count units of 1024 bytes.
		UidTrafficStats.rx += 300 * 1024;
		UidTrafficStats.tx += 10 * 1024;
		AgentState.session.flushStats(app);

		UsrActionAgent.saveToDb(app);
		UsrActionAgent.uploadPendingEvents(app);
		idleUntil(() -> uploaded("traffic").size() >= 2);
		List<String> traffic = uploaded("traffic");
		assertEquals(true, traffic.contains(TrafficType.WIFI_DOWN + ":300"));
		assertEquals(true, traffic.contains(TrafficType.WIFI_UP + ":10"));
	}

	@Test
	public void aCustomEventIsSavedAndUploaded() {
		Context app = RuntimeEnvironment.getApplication();
		// Each task runs on the test thread in turn: record the custom event, save it, then upload
		// it. The final check only looks for the event name in the custom report table.
		new ServiceTask(app, new CustomEvent("share", "42")).run();
		new ServiceTask(app, "TYPE_SAVE_DB").run();
		new ServiceTask(app, "TYPE_UPLOAD_DATA").run();
		idleUntil(() -> backend.state().table("customEventReport").toString().contains("share"));
	}
}
