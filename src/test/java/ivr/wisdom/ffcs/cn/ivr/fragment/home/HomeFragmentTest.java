/*
 * Opens HomeActivity and checks its home tab against the test backend. Tab names, service entries
 * and section titles must appear, and a locked channel gets a tab but no section. 换一批 swaps a
 * section's videos, and a web service opens BrowserActivity with its address and title.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.welravia.wisdom.city.web.BrowserActivity;
import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.HomeActivity;
import testsupport.AppTest;
import testsupport.Screens;

/** The home tab of HomeActivity: channel tabs, banner, service grid and channel sections. */
@Config(qualifiers = "w360dp-h2400dp")
public class HomeFragmentTest extends AppTest {

	private HomeActivity home;
	private View screen;

	@Before
	public void openHome() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		screen = home.getWindow().getDecorView();
		// Each test waits for the 换一批 text, which belongs to the channel sections, before reading
		// the screen.
		idleUntil(() -> Screens.texts(screen).contains("换一批"));
	}

	/**
	 * Climbs to the nearest ancestor with a click listener, because the service text sits inside
	 * the view that handles the tap.
	 */
	private static View clickable(View view) {
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		return view;
	}

	@Test
	public void tabsBannerServicesAndSectionsComeFromTheBackend() {
		List<String> texts = Screens.texts(screen);
		assertTrue(texts.containsAll(Arrays.asList("推荐", "风景", "体育", "大咖馆", "内部放映室")));
		assertTrue(texts.containsAll(Arrays.asList("风景频道", "VR活动", "放映室")));
		assertTrue(texts.containsAll(Arrays.asList("冰川之上", "篮球全明星", "导演访谈")));
		assertFalse("a locked channel has no section", texts.contains("内部试映"));
		assertEquals(View.VISIBLE, home.findViewById(R.id.home_bannerviewpager).getVisibility());
	}

	@Test
	public void switchShowsTheNextVideosOfTheSection() {
		// the sections only: the next tab's grid, loaded beside them, may show the same videos
		View sections = home.findViewById(R.id.list);
		assertFalse(Screens.texts(sections).contains("极光之夜"));
		// Taps the first 换一批 found among the sections; the next batch must bring 极光之夜 in and take
		// 冰川之上 out.
		Screens.withText(sections, "换一批").performClick();
		idleUntil(() -> Screens.texts(sections).contains("极光之夜") && !Screens.texts(sections).contains("冰川之上"));
	}

	@Test
	public void aWapServiceOpensItsPage() {
		clickable(Screens.withText(screen, "VR活动")).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://127.0.0.1:18080/events/summer.html", intent.getStringExtra("url"));
		// Building BrowserActivity from the captured intent checks that the service name also
		// reaches the page title.
		BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
		assertEquals("VR活动", ((TextView) page.findViewById(R.id.top_title)).getText().toString());
	}
}
