/*
 * Checks the two ranking tabs of RankActivity against the test backend. Each tab's fragment is
 * looked up from the ViewPager, and the test waits until both lists have loaded. It then compares
 * the order and filtering of titles and the refresh state of each list.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.Timed;

/** The rankings: two tabs, each ranked by play count over its period, each closing its refresh header. */
@Config(qualifiers = "w360dp-h2400dp")
public class RankActivityTest extends AppTest {

	@Test
	public void twoRankingsByPlayCount() {
		RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
		TabLayout tabs = activity.findViewById(R.id.tab_layout);
		assertEquals("月排行", tabs.getTabAt(0).getText().toString());
		assertEquals("周排行", tabs.getTabAt(1).getText().toString());
		// FragmentPagerAdapter tags each fragment it adds as "android:switcher:" plus the pager
		// id, a colon and the position, so appending 0 or 1 finds that tab's fragment.
		String tag = "android:switcher:" + R.id.viewpager + ":";
		View year = activity.getSupportFragmentManager().findFragmentByTag(tag + 0).getView();
		View week = activity.getSupportFragmentManager().findFragmentByTag(tag + 1).getView();
		// Both lists load on their own, so the test waits for one known title in each before any
		// text check reads a half-filled screen.
		Timed.until(() -> Screens.withText(year, "导演访谈") != null && Screens.withText(week, "热带雨林") != null);
		List<String> yearTexts = Screens.texts(year);
		assertTrue(yearTexts.indexOf("导演访谈") < yearTexts.indexOf("古城夜色"));
		assertFalse("a locked room's video is not ranked", yearTexts.contains("内部试映"));
		assertFalse("only the last week's videos", Screens.texts(week).contains("导演访谈"));
		ListVrSubjectChannelActivityTest.refreshEndsAndAPullReloads(year.findViewById(R.id.list_info_rank));
		// Only the first tab's list gets the pull-to-reload check; the second tab is only required
		// to have stopped refreshing.
		assertFalse(((PullToRefreshListView) week.findViewById(R.id.list_info_rank)).isRefreshing());
	}
}
