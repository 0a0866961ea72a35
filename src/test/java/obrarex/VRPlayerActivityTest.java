/*
 * Tests the VR player's gaze menu using ObraRexActivityTest's renderer and gaze helpers, with tile
 * vertices taken from MenuVertexData. Gazing play pauses playback, the light button raises screen
 * brightness by 20, back finishes the screen, and the volume buttons step the music stream down
 * and up by one. Both tests open the player in VR mode with the same video extra.
 */
package obrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;

import com.google.vrtoolkit.cardboard.StereoRenderer;
import com.player.panoplayer.ObraRex.PanoVideoPluginStatus;

import obrarex.menu.object.data.MenuVertexData;
import testsupport.AppTest;

public class VRPlayerActivityTest extends AppTest {

	@Test
	public void gazeMenuPausesPlayRaisesBrightnessAndLeaves() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(app, VRPlayerActivity.class).putExtra("k_vr_url", "http://127.0.0.1:18080/videos/101.mp4")
				.putExtra("k_vr_mode", true);
		VRPlayerActivity player = Robolectric.buildActivity(VRPlayerActivity.class, intent).setup().get();
		// Waits until playback has started, since the play gaze must toggle it to paused.
		idleUntil(() -> player.playStatus() == PanoVideoPluginStatus.VIDEO_STATUS_PLAYING);
		StereoRenderer renderer = ObraRexActivityTest.renderer(player);
		MenuVertexData menu = new MenuVertexData();

		ObraRexActivityTest.gaze(renderer, menu.getButtonPlayVertex());
		assertEquals(PanoVideoPluginStatus.VIDEO_STATUS_PAUSE, player.playStatus());

		// 128 is the fallback when no brightness is set. The light button must add 20 to whichever
		// value is current.
		int brightness = Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
		ObraRexActivityTest.gaze(renderer, menu.getButtonLightVertexA());
		assertEquals(brightness + 20, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));

		ObraRexActivityTest.gaze(renderer, menu.getBackButtonVertex());
		assertTrue(player.isFinishing());
	}

	@Test
	public void gazeMenuVolumeButtonsStepTheMusicStream() throws Exception {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Starting at half the maximum keeps a step down and a step up inside the stream's range.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
		int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VRPlayerActivity.class)
				.putExtra("k_vr_url", "http://127.0.0.1:18080/videos/101.mp4").putExtra("k_vr_mode", true);
		VRPlayerActivity player = Robolectric.buildActivity(VRPlayerActivity.class, intent).setup().get();
		StereoRenderer renderer = ObraRexActivityTest.renderer(player);

		// R lowers the volume by one step, and A raises it back to the starting value.
		ObraRexActivityTest.gaze(renderer, new MenuVertexData().getButtonVolumeVertexR());
		assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		ObraRexActivityTest.gaze(renderer, new MenuVertexData().getButtonVolumeVertexA());
		assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
