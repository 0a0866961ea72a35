/*
 * Exercises the gaze-driven VR lobby through its StereoRenderer callbacks, with no real head
 * tracking or GL surface. gaze builds a head matrix aimed at a tile's centre and feeds it to the
 * renderer for two frames, then advances the main looper six seconds so the gaze countdown can
 * finish. The main test goes from the home screen's VR button through the entrance activity to the
 * lobby. There it opens the second channel and its first movie by gaze, checks the player intent,
 * comes back and repeats, and finally gazes at the back button. The last test checks the gaze
 * circle's maximum read from an XML attribute.
 */
package obrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.opengl.Matrix;
import android.os.Looper;
import android.util.AttributeSet;

import com.example.resource.ResourceIds;
import com.google.vrtoolkit.cardboard.CardboardView;
import com.google.vrtoolkit.cardboard.Eye;
import com.google.vrtoolkit.cardboard.HeadTransform;
import com.google.vrtoolkit.cardboard.StereoRenderer;

import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.HomeActivity;
import obrarex.menu.object.CircleImageView;
import obrarex.menu.object.bean.VRChannelBean;
import obrarex.menu.object.data.ChannelVertexData;
import obrarex.menu.object.data.MovieVertexData;
import obrarex.menu.object.data.VRChannelDataManager;
import testsupport.AppTest;

public class ObraRexActivityTest extends AppTest {

	/** Turns the head to a tile through the renderer's callbacks and holds it there until the gaze countdown ends. */
	static void gaze(StereoRenderer renderer, float[] tile) throws InterruptedException {
		// The eye is at the origin with up along y. The target takes the mean x of tile[0],
		// tile[5], tile[10] and tile[15], the mean y of tile[1], tile[6], tile[11] and tile[16],
		// and the z of tile[2], so the tile array needs at least 17 floats.
		float[] head = new float[16];
		Matrix.setLookAtM(head, 0, 0, 0, 0, (tile[0] + tile[5] + tile[10] + tile[15]) / 4,
				(tile[1] + tile[6] + tile[11] + tile[16]) / 4, tile[2], 0, 1, 0);
		// Each frame pairs a real 250 ms sleep with 250 ms of looper time, so both wall-clock and
		// looper-based timing advance.
		for (int frame = 0; frame < 2; frame++) {
			renderer.onNewFrame(new HeadTransform(head));
			renderer.onDrawEye(new Eye());
			Thread.sleep(250);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}

	static StereoRenderer renderer(android.app.Activity activity) {
		StereoRenderer renderer = ((CardboardView) activity.findViewById(ResourceIds.IdRes.cardboard_view)).getStereoRenderer();
		// The test calls onSurfaceCreated itself before any frame is fed.
		renderer.onSurfaceCreated(null);
		return renderer;
	}

	@Test
	public void homeVrButtonCountsDownToTheLobbyWhereGazesOpenAChannelAndAMovie() throws Exception {
		VRChannelDataManager channels = VRChannelDataManager.getInstance();
		// Cleared so the channels checked below are the ones HomeActivity loads in this test.
		channels.clear();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Waits for at least two channels and the movie list of the second one, which the lobby
		// gaze opens.
		idleUntil(() -> channels.getChannelBeanList().size() > 1
				&& channels.getChannelMovie(channels.getChannelBeanList().get(1).vr_channel_id) != null);
		home.findViewById(R.id.topVrBtn).performClick();
		VRMainActivity entrance = Robolectric.buildActivity(VRMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// Five seconds of looper time let the entrance countdown run out, after which it finishes
		// and starts the lobby.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(entrance.isFinishing());
		Intent toLobby = shadowOf(entrance).getNextStartedActivity();
		assertEquals(ObraRexActivity.class.getName(), toLobby.getComponent().getClassName());

		ActivityController<ObraRexActivity> controller = Robolectric.buildActivity(ObraRexActivity.class, toLobby).setup();
		ObraRexActivity lobby = controller.get();
		StereoRenderer renderer = renderer(lobby);
		// Channel tile 1 matches the channel at index 1 checked below, and movie slot 0 should
		// then open that channel's first video.
		gaze(renderer, new ChannelVertexData().getChannelVertex(1));
		gaze(renderer, new MovieVertexData().getMovieVertexNor(0));
		Intent toPlayer = shadowOf(lobby).getNextStartedActivity();
		VRChannelBean.ChannelBean second = channels.getChannelBeanList().get(1);
		assertEquals(channels.getChannelMovie(second.vr_channel_id).getVr_info_list().get(0).getVideo_url(),
				toPlayer.getStringExtra("k_vr_url"));
		assertEquals(VRPlayerActivity.class.getName(), toPlayer.getComponent().getClassName());

		// back from the player, the same slot opens its movie again
		controller.pause().resume();
		gaze(renderer, new MovieVertexData().getMovieVertexNor(0));
		assertEquals(toPlayer.getStringExtra("k_vr_url"), shadowOf(lobby).getNextStartedActivity().getStringExtra("k_vr_url"));

		// Gazing at the back button finishes the lobby.
		gaze(renderer, new MovieVertexData().getBackButtonVertex());
		assertTrue(lobby.isFinishing());
	}

	@Test
	public void theGazeCircleTakesItsMaximumFromItsOwnAttribute() {
		// Sets circleMaxProgress to "50" and expects getMaxProgress to return 50.
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.circleMaxProgress, "50").build();
		assertEquals(50, new CircleImageView(RuntimeEnvironment.getApplication(), attrs).getMaxProgress());
	}
}
