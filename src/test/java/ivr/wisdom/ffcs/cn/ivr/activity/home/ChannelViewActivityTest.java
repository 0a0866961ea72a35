/*
 * Opens the channel grid for channel 41 after adding four videos with play counts 1 to 4. It then
 * checks paging and order on the most played tab, checks the newest tab, and checks that a tapped
 * video starts the player with that video's address.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;
import obrarex.VRLiveActivity;
import testsupport.AppTest;
import testsupport.Timed;

/** The channel grid: most played and newest tabs, each paged; a video opens the player. */
public class ChannelViewActivityTest extends AppTest {

	private static String title(GridView grid, int position) {
		return ((VrInfoListEntity) grid.getAdapter().getItem(position)).getTitle();
	}

	@Test
	public void twoTabsPagedAndPlayable() throws Exception {
		for (int i = 1; i <= 4; i++) { // 12 videos in channel 41: two pages of 10
			// The added videos have the lowest play counts, so they sort to the end of the most
			// played list.
			backend.state().list("videos").add(new JSONObject().fluentPut("id", 900 + i).fluentPut("vr_channel_id", 41)
					.fluentPut("title", "短片" + i).fluentPut("play_count", i).fluentPut("effect_time", "2016-01-0" + i + " 10:00:00"));
		}
		Intent intent = new Intent().putExtra("k_channel_id", 41).putExtra("k_title_name", "风景");
		ChannelViewActivity activity = Robolectric.buildActivity(ChannelViewActivity.class, intent).setup().get();
		PullToRefreshGridView pullA = activity.findViewById(R.id.mGridViewA);
		GridView mostPlayed = pullA.getRefreshableView();
		// The first page holds 10 of the 12 videos.
		Timed.until(() -> mostPlayed.getAdapter().getCount() == 10);
		assertEquals("古城夜色", title(mostPlayed, 0));
		// The mode is BOTH while another page remains; once the last page is loaded, only pull
		// from start is left.
		assertEquals(PullToRefreshBase.Mode.BOTH, pullA.getMode());
		Timed.pullUp(pullA);
		Timed.until(() -> mostPlayed.getAdapter().getCount() == 12);
		// Position 11, the last one, holds the added video with play count 1.
		assertEquals("短片1", title(mostPlayed, 11));
		assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, pullA.getMode());

		activity.findViewById(R.id.newerView).performClick();
		GridView newest = ((PullToRefreshGridView) activity.findViewById(R.id.mGridViewB)).getRefreshableView();
		Timed.until(() -> newest.getAdapter().getCount() == 10);
		assertEquals("热带雨林", title(newest, 0));
		// Switching tabs leaves the most played list at its 12 items.
		assertEquals(12, mostPlayed.getAdapter().getCount());

		// Waits for the grid to lay out a child before clicking it.
		Timed.until(() -> newest.getChildCount() > 0);
		newest.getChildAt(0).performClick();
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals(VRLiveActivity.class.getName(), player.getComponent().getClassName());
		// The player receives the address of the first newest video in k_vr_url.
		assertEquals("http://127.0.0.1:18080/videos/107.mp4", player.getStringExtra("k_vr_url"));
	}
}
