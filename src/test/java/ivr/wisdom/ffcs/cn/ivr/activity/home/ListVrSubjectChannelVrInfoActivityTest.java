/*
 * Opens a subject's detail screen the way the app does: it clicks the subject's row in the list
 * and builds the activity from the intent that click started. It then checks the header, the
 * subject's videos, subscribing and playing. Playing is checked through the JumpVrPlayerEntity
 * carried by the player intent, which must name both the video and the subject. The second test
 * grows the subject to twelve videos and checks that a pull-down during the page-2 load keeps both
 * pages.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.wisdom.ivr.R;
import testsupport.Accounts;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.Timed;

@Config(qualifiers = "w360dp-h2400dp")
/** A subject opened from its list: header, its videos, subscribe, and a video played with the subject's info. */
public class ListVrSubjectChannelVrInfoActivityTest extends AppTest {

	@Test
	public void subjectDetailSubscribesAndPlaysWithTheSubject() {
		Accounts.logIn(backend, 0);
		ListVrSubjectChannelActivity list = ListVrSubjectChannelActivityTest.subjects();
		// The detail screen is built only from the intent this click starts.
		Screens.withText(list.getWindow().getDecorView(), "幕后故事").performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		ListVrSubjectChannelVrInfoActivity activity = Robolectric
				.buildActivity(ListVrSubjectChannelVrInfoActivity.class, intent).setup().get();
		View screen = activity.getWindow().getDecorView();
		// Waits for one of the subject's videos to show, meaning the video list has loaded.
		Timed.until(() -> Screens.withText(screen, "主持人一天") != null);
		assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("幕后故事", "歌手排练", "主持人一天")));
		// One second of looper time comes before checking that the refresh header has closed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse("refresh header closed", ((PullToRefreshListView) activity.findViewById(R.id.subject_channel_list_info_view)).isRefreshing());
		TextView label = activity.findViewById(R.id.tv_subscribe);
		assertEquals("订阅", label.getText().toString());

		activity.findViewById(R.id.btn_subscribe).performClick();
		Timed.until(() -> "已订阅".equals(label.getText().toString()));
		// This is the same key as when subscribing from the list row: the mobile plus subject id
		// 502.
		assertTrue(backend.state().table("subscriptions").containsKey(Accounts.MOBILE + "/502"));

		View row = Screens.withText(screen, "歌手排练");
		// Climbs from the video title to the row that holds the play control.
		while (row.findViewById(R.id.rl_play_video) == null) {
			row = (View) row.getParent();
		}
		row.findViewById(R.id.rl_play_video).performClick();
		// The player is started through the application, so the intent is read from the
		// application's shadow and not the activity's.
		Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		JumpVrPlayerEntity entity = (JumpVrPlayerEntity) player.getSerializableExtra("JUMP_VR_PLAYER_ENTITY");
		assertEquals("歌手排练", entity.getVr_title());
		// The entity must carry the subject's title as well as the video's.
		assertEquals("幕后故事", entity.getSubject_title());
	}

	@Test
	public void aPullDownWhileTheSecondPageLoadsKeepsBothPages() {
		for (int id = 1; id <= 10; id++) { // with its own two, twelve videos in 幕后故事: two pages of 10
			// Ids 951 to 960 join channel 43's videos and are linked to subject 502 through its
			// video_ids array.
			backend.state().list("videos").add(new JSONObject().fluentPut("id", 950 + id).fluentPut("vr_channel_id", 43)
					.fluentPut("title", "花絮" + id).fluentPut("effect_time", "2016-02-01 10:00:00"));
			backend.state().find("subject_channels", 502).getJSONArray("video_ids").add(950 + id);
		}
		ListVrSubjectChannelActivity list = ListVrSubjectChannelActivityTest.subjects();
		Screens.withText(list.getWindow().getDecorView(), "幕后故事").performClick();
		ListVrSubjectChannelVrInfoActivity activity = Robolectric
				.buildActivity(ListVrSubjectChannelVrInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		PullToRefreshListView videos = activity.findViewById(R.id.subject_channel_list_info_view);
		HeaderViewListAdapter rows = (HeaderViewListAdapter) videos.getRefreshableView().getAdapter();
		// Waits for the first page of ten before the two pulls.
		idleUntil(() -> rows.getWrappedAdapter().getCount() == 10);
		activity.onPullUpToRefresh(videos);
		// Called right after the pull-up so the pull-down begins while page 2 loads; 12 rows means
		// page 2 survives the refresh.
		activity.onPullDownToRefresh(videos);
		idleUntil(() -> rows.getWrappedAdapter().getCount() != 10);
		assertEquals(12, rows.getWrappedAdapter().getCount());
	}
}
