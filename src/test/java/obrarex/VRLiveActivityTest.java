/*
 * Tests the video detail and playback screen, opened the way list screens open it. A VrInfoAdapter
 * row is built from the backend's stored video record and clicked, and the started intent launches
 * the screen. The tests check the details, the like and favourite toggles against backend tables,
 * full-screen orientation changes, the login redirect for guests, and VIP gating. Where the
 * account matters, Accounts.logIn signs the user in first, and its second argument chooses whether
 * that user is VIP.
 */
package obrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.resource.ResourceIds;
import com.martin.ads.vrlib.ViewWrapper;
import com.martin.ads.vrlib.constant.PanoStatus;

import cn.welravia.personcenter.activity.LoginActivity;
import ivr.wisdom.ffcs.cn.ivr.adapter.VrInfoAdapter;
import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;
import testsupport.AppTest;
import testsupport.Accounts;

public class VRLiveActivityTest extends AppTest {

	/**
	 * Reads the record again on every call, so counts the screen changed on the backend are seen.
	 */
	private JSONObject video(int id) {
		return backend.state().find("videos", id);
	}

	/** Clicks the video in a list (as every list screen does) and opens the screen it starts. */
	private ActivityController<VRLiveActivity> open(int id) {
		// Round-trips the stored JSON into the entity the adapter takes, so the row carries the
		// same fields as a row from a loaded list.
		VrInfoListEntity item = JSON.parseObject(video(id).toJSONString(), VrInfoListEntity.class);
		VrInfoAdapter adapter = new VrInfoAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(item));
		adapter.getView(0, null, null).performClick();
		// The adapter was given the application context, so the started intent is read from the
		// application's shadow.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(VRLiveActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(VRLiveActivity.class, intent).setup();
	}

	private static TextView text(ActivityController<VRLiveActivity> screen, int id) {
		return (TextView) screen.get().findViewById(id);
	}

	/**
	 * Compares the left compound drawable's constant state with that of a fresh load of the icon.
	 * Returns false when no left drawable is set.
	 */
	private static boolean shows(TextView view, int icon) {
		Drawable shown = view.getCompoundDrawables()[0];
		return shown != null && shown.getConstantState() == view.getResources().getDrawable(icon).getConstantState();
	}

	@Test
	public void openedVideoShowsDetailsLogsThePlayAndAcceleratesTheNetwork() {
		Accounts.logIn(backend, 0);
		ActivityController<VRLiveActivity> screen = open(101);
		assertEquals("冰川之上", text(screen, ResourceIds.IdRes.videoTitle).getText().toString());
		assertEquals("航拍冰川与雪山", text(screen, ResourceIds.IdRes.videoDetail).getText().toString());
		// All three changes arrive asynchronously: the like count shown, the stored play count
		// reaching 188 once the play is logged, and one speedup entry for the network
		// acceleration.
		idleUntil(() -> "31".equals(text(screen, ResourceIds.IdRes.zan).getText().toString())
				&& video(101).getIntValue("play_count") == 188
				&& backend.state().table("speedup").size() == 1);
		assertEquals(View.GONE, screen.get().findViewById(ResourceIds.IdRes.showVipView).getVisibility());
		// Destroying the screen must remove the speedup entry, so the acceleration lasts only
		// while the screen exists.
		screen.pause().stop().destroy();
		idleUntil(() -> backend.state().table("speedup").isEmpty());
	}

	@Test
	public void likeAndFavouriteToggle() {
		Accounts.logIn(backend, 0);
		ActivityController<VRLiveActivity> screen = open(102);
		TextView zan = text(screen, ResourceIds.IdRes.zan);
		// The count starts at 62. Each click moves it by one, both on screen and in the stored
		// thumb_up_count.
		idleUntil(() -> "62".equals(zan.getText().toString()));
		zan.performClick();
		idleUntil(() -> "63".equals(zan.getText().toString()));
		assertEquals(63, video(102).getIntValue("thumb_up_count"));
		zan.performClick();
		idleUntil(() -> "62".equals(zan.getText().toString()) && video(102).getIntValue("thumb_up_count") == 62);

		// A live map, keyed by account, holding a list of records with vr_info_id. It is read
		// again after each click.
		Map<String, Object> favourites = backend.state().table("favourites");
		TextView collect = text(screen, ResourceIds.IdRes.collect);
		collect.performClick();
		// The icon switches between the clicked and normal drawables as the favourite is added and
		// removed.
		idleUntil(() -> shows(collect, ResourceIds.DrawableRes.colletc_click_icon));
		assertEquals(102, ((JSONObject) ((List<?>) favourites.get(Accounts.MOBILE)).get(0)).getIntValue("vr_info_id"));
		collect.performClick();
		idleUntil(() -> shows(collect, ResourceIds.DrawableRes.collect_normal_icon));
		assertTrue(((List<?>) favourites.get(Accounts.MOBILE)).isEmpty());
	}

	/** The drawable's bitmap was decoded from the icon. */
	private static boolean shows(ImageView view, int icon) {
		// Works only when the drawable is a BitmapDrawable; any other drawable makes the cast
		// throw.
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() == icon;
	}

	@Test
	public void fullScreenTurnsToLandscapeAndBack() {
		ActivityController<VRLiveActivity> screen = open(101);
		ImageView button = screen.get().findViewById(com.example.res.ResourceIds.ViewIds.fullScreen);
		button.performClick();
		// One click requests landscape, hides the detail layout and swaps in the portrait icon.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.get().getRequestedOrientation());
		assertEquals(View.GONE, screen.get().findViewById(ResourceIds.IdRes.detailLayout).getVisibility());
		assertTrue(shows(button, ResourceIds.DrawableRes.portrait_img));

		// The qualifier switch and configuration change are what a turned device would cause. The
		// button is looked up again because the change may rebuild the views.
		RuntimeEnvironment.setQualifiers("+land");
		screen.configurationChange();
		ImageView turned = screen.get().findViewById(com.example.res.ResourceIds.ViewIds.fullScreen);
		turned.performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.get().getRequestedOrientation());
		assertEquals(View.VISIBLE, screen.get().findViewById(ResourceIds.IdRes.detailLayout).getVisibility());
		assertTrue(shows(turned, ResourceIds.DrawableRes.fullscreen));
	}

	@Test
	public void guestFavouriteGoesToLogin() {
		ActivityController<VRLiveActivity> screen = open(103);
		// Drops any intents queued while the screen was set up, so the next one read is the
		// click's.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		text(screen, ResourceIds.IdRes.collect).performClick();
		Intent next = shadowOf(screen.get()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// No favourite is stored for a guest.
		assertTrue(backend.state().table("favourites").isEmpty());
	}

	@Test
	public void vipVideoShowsOnlyThePictureAndPricesToNonVip() {
		Accounts.logIn(backend, 0);
		ActivityController<VRLiveActivity> screen = open(401);
		// A non-VIP user on a VIP video sees the cover view, the progress toolbar is hidden, and
		// the price text is filled from the backend.
		assertEquals(View.VISIBLE, screen.get().findViewById(ResourceIds.IdRes.showVipView).getVisibility());
		assertEquals(View.GONE, screen.get().findViewById(ResourceIds.IdRes.player_toolbar_progress).getVisibility());
		TextView cost = text(screen, ResourceIds.IdRes.costTv);
		idleUntil(() -> cost.getText().toString().contains("年度VIP  148.00"));
		screen.get().findViewById(ResourceIds.IdRes.openVip).performClick();
		assertEquals("ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void vipVideoPlaysForVipAndPausesOnThePlayButton() {
		// The provider is static, so the player the screen creates reports a 60000 ms duration,
		// shown as 01:00.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Accounts.logIn(backend, 1);
		ActivityController<VRLiveActivity> screen = open(402);
		assertEquals(View.GONE, screen.get().findViewById(ResourceIds.IdRes.showVipView).getVisibility());
		TextView total = text(screen, com.example.res.ResourceIds.ViewIds.total_time);
		idleUntil(() -> "01:00".equals(total.getText().toString()));
		screen.get().findViewById(com.example.res.ResourceIds.ViewIds.play_btn).performClick();
		// The pause is read from the private viewWrapper field's status helper, which must record
		// it as paused by the user.
		assertEquals(PanoStatus.PAUSED_BY_USER, ((ViewWrapper) ReflectionHelpers.getField(screen.get(), "viewWrapper")).getStatusHelper().getPanoStatus());
	}
}
