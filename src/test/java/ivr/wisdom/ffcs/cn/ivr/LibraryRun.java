/*
 * Drives the usage and quality libraries the way an app would, against a BackendServer started on
 * the port of the configured base URL, and then prints what the two tables received. main runs it
 * through StartRun.run, which ends the process with the outcome.
 */
package ivr.wisdom.ffcs.cn.ivr;

import java.net.URL;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import backend.BackendServer;
import cn.welravia.android.usragent.UsrActionAgent;
import cn.welravia.config.AppConfig;
import rtc.qoe.terminal.QoeEvaluate;
import testsupport.Timed;

/**
 * The library example (README "Library parts"): against the backend stand-in, as a caller of the
 * usage and quality libraries would, a page is shown for a second and left through UsrActionAgent,
 * and one play is reported through QoeEvaluate (0.3 s to start, one 0.5 s stall); then it prints
 * what the usage and quality collectors received. Not a test: run by exec:java, see README.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryRun {

	public static void main(String[] args) {
		StartRun.run(LibraryRun.class);
	}

	@Test
	public void reportUsageAndOnePlay() throws Exception {
		BackendServer backend = BackendServer.start(new URL(AppConfig.getBaseUrl()).getPort());
		Activity page = Robolectric.buildActivity(Activity.class).setup().get();
		// A resume and a pause one second apart make up one page visit of about a second.
		UsrActionAgent.onResume(page);
		Thread.sleep(1000);
		UsrActionAgent.onPause(page);

		QoeEvaluate qoe = new QoeEvaluate(page);
		qoe.initialize("demo", AppConfig.getBaseUrl() + "videos/101.mp4");
		// The call with true is followed 300 ms later by one with false, which times the start;
		// all durations come from real sleeps and so are only approximate.
		qoe.streamPlaying(60000, true);
		Thread.sleep(300);
		qoe.streamPlaying(60000, false);
		Thread.sleep(1000);
		// The stall lasts from here to the next streamPlaying call, about 500 ms.
		qoe.streamStalled();
		Thread.sleep(500);
		qoe.streamPlaying(60000, false);
		Thread.sleep(1000);
		qoe.deinitialize();

		// Both maps are fetched once before the wait, which then polls these same objects until
		// each one holds a report.
		Map<String, Object> usage = backend.state().table("eventReport");
		Map<String, Object> quality = backend.state().table("qoeReports");
		Timed.until(() -> !usage.isEmpty() && !quality.isEmpty());
		System.out.println("[usage collector] " + usage.values());
		System.out.println("[quality collector] " + quality.values());
	}
}
