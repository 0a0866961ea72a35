/*
 * Tests the U2M player screen against Robolectric's ShadowMediaPlayer. Every player the screen
 * creates reports the same 60-second stream, and its shadow is captured so tests can fire info
 * callbacks by hand. play() opens the screen with the URI and flow type extras. The tests then
 * check the play button, the buffering indicator, stall reports in the backend, the progress bar,
 * the glasses view mode, the packet statistics dialog and per-second flow reports. Packet counts
 * come from the shared sender through StreamManager, which U2MTest releases after each test.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.alibaba.fastjson.JSONObject;
import com.player.panoplayer.ViewMode;
import com.player.renderer.PanoPlayerSurfaceView;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import cn.welravia.wisdom.ivr.R;
import testsupport.Timed;
import testsupport.UidTrafficStats;
import u2m.U2MSender;

public class U2MPlayerActivityTest extends U2MTest {

	/**
	 * One MediaInfo is shared by every player built in a test: 60000 ms long with no preparation
	 * delay. The bar maximum of 60000 and the end label of 01:00 both follow from it.
	 */
	private final ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);

	/**
	 * Shadow of the most recently created MediaPlayer, set by the create listener. It stays null
	 * until play() builds the screen.
	 */
	private ShadowMediaPlayer video;

	@Before
	public void knowTheStream() {
		// Both hooks are static on ShadowMediaPlayer, so they are installed before each test. The
		// provider returns the field itself, so an underrun scheduled on it later in a test still
		// reaches the created player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> media);
		ShadowMediaPlayer.setCreateListener((player, shadow) -> video = shadow);
	}

	/**
	 * Runs the full create/start/resume setup, then drains the main looper so work posted during
	 * creation has run before views are inspected.
	 */
	private U2MPlayerActivity play() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), U2MPlayerActivity.class)
				.putExtra("VR_PLAYER_URI", "rtmp://127.0.0.1:19102/live?deadline=1&auth_key=k").putExtra("flowType", "U2M");
		U2MPlayerActivity player = Robolectric.buildActivity(U2MPlayerActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return player;
	}

	/**
	 * Resource id the ImageView's drawable was loaded from, which is how the tests tell the
	 * play/pause and mode icons apart.
	 */
	private static int imageOf(U2MPlayerActivity player, int id) {
		return shadowOf(((ImageView) player.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void playerFollowsTheVideoCallbacks() {
		// Schedules an underrun at offset 2100 ms lasting 3000 ms. It is scheduled before play()
		// so the created player already carries it.
		media.scheduleBufferUnderrunAtOffset(2100, 3000);
		U2MPlayerActivity player = play();
		View buffer = player.findViewById(R.id.activity_imgBuffer);
		assertEquals(View.GONE, buffer.getVisibility());
		assertEquals(R.drawable.start_video_df, imageOf(player, R.id.btn_play));
		// a loaded video starts in rotation mode
		assertEquals(R.drawable.rotation_selected, imageOf(player, R.id.rotationImg));

		// Each click toggles the icon between pause and start. Idling lets the click's posted work
		// finish before the check.
		player.findViewById(R.id.btn_play).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.pause_video_df, imageOf(player, R.id.btn_play));
		player.findViewById(R.id.btn_play).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.start_video_df, imageOf(player, R.id.btn_play));

		// Callbacks are fired straight on the shadow. START shows the indicator at once, while
		// END's hide only appears after the looper is idled.
		video.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		assertEquals(View.VISIBLE, buffer.getVisibility());
		video.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, buffer.getVisibility());

		// Advances the looper clock six seconds so the screen's delayed posts can run before the
		// stall reports and the progress are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
		// the stall was reported when it began and when it ended
		idleUntil(() -> backend.state().table("getFlowsPlayInfo").size() == 2);
		SeekBar bar = player.findViewById(R.id.sb_progress);
		// The bar maximum is the 60000 ms duration, and the end label is that duration in minutes
		// and seconds.
		assertEquals(60000, bar.getMax());
		assertEquals("01:00", ((TextView) player.findViewById(R.id.lable2)).getText().toString());

		// Tapping the glasses layout selects its icon and sets the surface's render model to
		// horizontal VR.
		player.findViewById(R.id.glassLayout).performClick();
		assertEquals(R.drawable.glass_selected, imageOf(player, R.id.glassImg));
		PanoPlayerSurfaceView surface = player.findViewById(R.id.glview);
		assertEquals(ViewMode.VIEWMODE_VR_HORIZONTAL, surface.getRender().getModel().viewMode);

		// The seek goes through onStopTrackingTouch as a user's release would. The only check is
		// that the screen stays open afterwards.
		bar.setProgress(30000);
		player.onStopTrackingTouch(bar);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(player.isFinishing());
	}

	@Test
	public void statisticsDialogCountsAndResets() throws Exception {
		StreamManager.getInstance().init("127.0.0.1", U2MSender.TCP_PORT, 2000);
		StreamManager.getInstance().play(RuntimeEnvironment.getApplication(), 0);
		// Six packets arrive and the gaps 3, 4, 7 and 8 are four lost packets. The dialog should
		// therefore show 6 received, 4 lost and a rate of 4 of 10, shown as .40.
		for (int sequence : new int[] { 0, 1, 2, 5, 6, 9 }) {
			sender.send(0, sequence);
		}
		// Waits until the library has counted all six, since the dialog reads the counters when it
		// opens.
		idleUntil(() -> com.example.udpvideosdk.core.UDPVideoStatistics.allReceivePackets() == 6);
		U2MPlayerActivity player = play();
		player.findViewById(R.id.packageMsg).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("All Received: 6", text(dialog, R.id.allRe));
		assertEquals("All Lost: 4", text(dialog, R.id.allLost));
		assertEquals("Lost Rate: .40", text(dialog, R.id.lostRate));

		// Reset clears the counters. The test keeps reading the same Dialog object, so reopening
		// must refresh its texts.
		dialog.findViewById(R.id.reset).performClick();
		player.findViewById(R.id.packageMsg).performClick();
		assertEquals("All Received: 0", text(dialog, R.id.allRe));
	}

	@Test
	public void playingVideoReportsTheFlowOfEachSecondToTheCollector() {
		// Pins the uid traffic counter at zero and makes it grow 200 × 1024 bytes per second,
		// which is what one tick of the screen's per-second timer sees.
		UidTrafficStats.rx = 0;
		UidTrafficStats.rxPerSecond = 200 * 1024;
		play();
		// Timed.until advances the looper clock while it waits, which the screen's timer needs in
		// order to fire.
		Timed.until(() -> !backend.state().table("getMobileFlows").isEmpty());
		JSONObject report = (JSONObject) backend.state().table("getMobileFlows").values().iterator().next();
		assertEquals("U2M", report.getString("flowType"));
		// 200 KB in the timer's second = 1600 Kb
		assertEquals("1.6Mb", report.getString("flowCount"));
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
