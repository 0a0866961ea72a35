package obrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.content.Context;
import android.content.Intent;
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
		idleUntil(() -> player.playStatus() == PanoVideoPluginStatus.VIDEO_STATUS_PLAYING);
		StereoRenderer renderer = ObraRexActivityTest.renderer(player);
		MenuVertexData menu = new MenuVertexData();

		ObraRexActivityTest.gaze(renderer, menu.getButtonPlayVertex());
		assertEquals(PanoVideoPluginStatus.VIDEO_STATUS_PAUSE, player.playStatus());

		int brightness = Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
		ObraRexActivityTest.gaze(renderer, menu.getButtonLightVertexA());
		assertEquals(brightness + 20, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));

		ObraRexActivityTest.gaze(renderer, menu.getBackButtonVertex());
		assertTrue(player.isFinishing());
	}
}
