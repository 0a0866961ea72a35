/*
 * Drives SearchActivity against the test backend. The ranking tabs come from the search menus
 * through a FragmentPagerItemAdapter. The keyword box runs a search whose rows either start the
 * player or, when there are no matches, show a tappable empty view that searches again.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.entity.ListListInfoRankEntity;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.Timed;

/** The search screen: advert banner, one ranked tab per search menu, and keyword search. */
@Config(qualifiers = "w360dp-h2400dp")
public class SearchActivityTest extends AppTest {

	private SearchActivity activity;
	private View screen;

	/**
	 * Every test starts from a freshly built screen; setup() takes the activity through create,
	 * start and resume.
	 */
	@Before
	public void openSearch() {
		activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		screen = activity.getWindow().getDecorView();
	}

	/**
	 * Reads the title of the first adapter item, which must be a ListListInfoRankEntity.VrInfoList
	 * or the cast fails.
	 */
	private static String first(ListView ranking) {
		return ((ListListInfoRankEntity.VrInfoList) ranking.getAdapter().getItem(0)).getTitle();
	}

	private void search(String word) {
		((EditText) activity.findViewById(R.id.et_search)).setText(word);
		// Tapping tv_search runs the search for the text just set. The empty-keyword check uses
		// the keyboard's search action instead.
		activity.findViewById(R.id.tv_search).performClick();
	}

	/** The clickable row that shows the text. */
	private View row(String text) {
		View view = Screens.withText(screen, text);
		// Climbs to the enclosing layout_searchs row, which carries the click handling; the text
		// must be on screen inside such a row.
		while (view.getId() != R.id.layout_searchs) {
			view = (View) view.getParent();
		}
		return view;
	}

	@Test
	public void menuTabsListTheirRankings() {
		ViewPager pager = activity.findViewById(R.id.viewpager);
		Timed.until(() -> pager.getAdapter() != null);
		assertTrue(Screens.texts(screen).containsAll(Arrays.asList("热播榜", "最新上线", "风景", "体育")));
		FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
		ListView mostPlayed = pages.getPage(0).getView().findViewById(R.id.lv_ranking);
		Timed.until(() -> mostPlayed.getAdapter().getCount() == 10);
		assertEquals("导演访谈", first(mostPlayed));
		// The third page's fragment may not exist until the pager moves to it, so the test waits
		// for both the page and its view before reading its list.
		pager.setCurrentItem(2);
		Timed.until(() -> pages.getPage(2) != null && pages.getPage(2).getView() != null);
		ListView scenery = pages.getPage(2).getView().findViewById(R.id.lv_ranking);
		Timed.until(() -> scenery.getAdapter().getCount() == 8);
		assertEquals("古城夜色", first(scenery));
		// The advert banner loads on its own and is checked last, after the rankings.
		Timed.until(() -> activity.findViewById(R.id.home_bannerviewpager).getVisibility() == View.VISIBLE);
	}

	@Test
	public void keywordSearchListsMatchesOrShowsTheEmptyView() {
		View empty = activity.findViewById(R.id.empty_view);
		search("冰川");
		Timed.until(() -> Screens.withText(screen, "冰川之上") != null);
		assertEquals(View.GONE, empty.getVisibility());
		row("冰川之上").performClick();
		assertEquals("http://127.0.0.1:18080/videos/101.mp4",
				shadowOf(activity).getNextStartedActivity().getStringExtra("k_vr_url"));

		search("火星");
		Timed.until(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals("暂无数据", Screens.texts(empty).get(0));
		// The new video matches 火星, so its appearance after the next tap shows that the reload
		// reuses the keyword still in the box.
		backend.state().list("videos").add(new JSONObject().fluentPut("id", 991).fluentPut("vr_channel_id", 41)
				.fluentPut("title", "火星基地").fluentPut("effect_time", "2017-01-01 10:00:00"));
		empty.performClick(); // tapping the empty view loads again
		Timed.until(() -> Screens.withText(screen, "火星基地") != null);

		((EditText) activity.findViewById(R.id.et_search)).setText("");
		((EditText) activity.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// An empty keyword is refused with a toast rather than searched.
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aResultWithoutVideoAddressDoesNothingWhenTapped() {
		backend.state().list("videos").add(new JSONObject().fluentPut("id", 990).fluentPut("vr_channel_id", 41)
				.fluentPut("title", "无地址短片").fluentPut("effect_time", "2017-01-01 10:00:00"));
		search("无地址");
		Timed.until(() -> Screens.withText(screen, "无地址短片") != null);
		row("无地址短片").performClick();
		// Tapping a row whose video has no address starts nothing, so the started-activity queue
		// stays empty.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
