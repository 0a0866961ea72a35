/*
 * Drives QoeEvaluate through one playback session, with real sleeps between events. It then checks
 * the report posted to the backend on deinitialize: phone model, network info, video name and
 * host, one stall, and lower bounds on stall and access times.
 */
package rtc.qoe.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import android.os.Build;
import testsupport.AppTest;

public class QoeEvaluateTest extends AppTest {

	@Test
	public void playbackFiguresArePostedAtDeinitialize() throws Exception {
		QoeEvaluate qoe = new QoeEvaluate(RuntimeEnvironment.getApplication());
		qoe.initialize("demo", "http://127.0.0.1:18080/video/demo.mp4");
		qoe.streamPrepared();
		qoe.streamPlaying(60000, true);
		// The 50 ms sleep is the lower bound asserted for AccessDelay. The 300 ms between the
		// stall and the next playing call is the bound for BufferAvgDuration.
		Thread.sleep(50);
		qoe.streamPlaying(60000, false);
		qoe.streamStalled();
		Thread.sleep(300);
		qoe.streamPlaying(60000, false);
		Thread.sleep(200);
		qoe.deinitialize();
		idleUntil(() -> !backend.state().table("qoeReports").isEmpty());

		JSONObject message = ((JSONObject) backend.state().table("qoeReports").values().iterator().next())
				.getJSONObject("Message");
		assertEquals(Build.MODEL, message.getJSONObject("PhoneInfo").getString("PhoneType"));
		assertTrue(message.containsKey("NetInfo"));
		JSONObject video = message.getJSONObject("VideoInfo");
		assertEquals("demo", video.getString("VideoName"));
		assertEquals("127.0.0.1", video.getString("VideoIP"));
		assertEquals(1, video.getIntValue("BufferCounter"));
		assertTrue(video.getIntValue("BufferAvgDuration") >= 300);
		assertTrue(video.getIntValue("AccessDelay") >= 50);
	}
}
