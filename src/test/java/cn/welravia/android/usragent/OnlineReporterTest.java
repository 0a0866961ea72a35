/*
 * Checks the daily online report: what it sends, that a sent day is recorded, and that a refused
 * reply leaves the day pending. send() clears the static startReport flag and starts a report. It
 * waits for the flag to fall back to false, then returns the report the backend stored.
 */
package cn.welravia.android.usragent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import android.content.Context;
import testsupport.AppTest;

public class OnlineReporterTest extends AppTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private JSONObject send() {
		OnlineReporter.startReport = false;
		new OnlineReporter(app).sendReport();
		idleUntil(() -> !OnlineReporter.startReport);
		return (JSONObject) backend.state().table("onlineReport").values().iterator().next();
	}

	@Test
	public void onlineReportIsSentOnceADayWhenTheCollectorAccepts() {
		JSONObject report = send();
		assertEquals("ivr_app_key", report.getString("projectid"));
		assertEquals("ivr_channel", report.getString("channel"));
		assertEquals(new DeviceIdentity(app).getDeviceUuid(), report.getString("termid"));
		assertTrue(OnlineReporter.hasReportedToday(app));

		// A second call on the same day sends nothing: startReport stays false and the table still
		// holds one entry.
		new OnlineReporter(app).sendReport();
		assertFalse(OnlineReporter.startReport);
		assertEquals(1, backend.state().table("onlineReport").size());
	}

	@Test
	public void refusedOnlineReportStaysPending() {
		// Reply code "01" makes the collector refuse the report.
		backend.state().table("collector").put("replycode", "01");
		send();
		assertFalse(OnlineReporter.hasReportedToday(app));
	}
}
