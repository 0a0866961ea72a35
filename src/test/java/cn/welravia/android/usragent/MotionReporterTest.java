/*
 * Checks that a screen-off broadcast makes MotionReporter post a session report. The report must
 * carry the project id, plus the start, stop and network type that UserAgentInfo holds. The static
 * receiver is cleared first, so registration binds to this test's Application.
 */
package cn.welravia.android.usragent;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import android.content.Context;
import android.content.Intent;
import testsupport.AppTest;

public class MotionReporterTest extends AppTest {

	@Test
	public void screenOffPostsTheScreenSession() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// the receiver is kept in a static; an earlier test's Application may hold it
		Field receiver = MotionReporter.class.getDeclaredField("screenReceiver");
		receiver.setAccessible(true);
		receiver.set(null, null);

		MotionReporter.registerMotionReceiver(app);
		// The start is read before the broadcast, so the report must carry the start time recorded
		// when the session opened.
		String start = UserAgentInfo.getMotionStarttime(app);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The post is asynchronous, so the test waits until the backend's motionReport table has
		// an entry.
		idleUntil(() -> !backend.state().table("motionReport").isEmpty());

		JSONObject report = (JSONObject) backend.state().table("motionReport").values().iterator().next();
		assertEquals("ivr_app_key", report.getString("projectid"));
		assertEquals(start, report.getString("starttime"));
		assertEquals(UserAgentInfo.getMotionStoptime(app), report.getString("stoptime"));
		assertEquals(UserAgentInfo.getMotionNettype(app), report.getString("nettype"));
	}
}
