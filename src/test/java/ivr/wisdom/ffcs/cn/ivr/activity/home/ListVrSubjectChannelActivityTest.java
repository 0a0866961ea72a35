/*
 * Opens the subject-channel list for channel 43 against the fake backend and checks its rows,
 * subscribing, pull-to-refresh and paging. subjects builds the activity and waits for a known
 * subject to show; the subject detail test uses it too. row climbs from a shown text to the
 * enclosing row that holds the subscribe button, and the tests read row widgets through it.
 * Subscriptions are checked in the backend's "subscriptions" table. twelveSubjects makes the list
 * span two pages, and rows counts its subject items without the list's header and footer views.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.wisdom.ivr.R;
import testsupport.Accounts;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.Timed;

/**
 * The very tall screen lets the list lay out more rows at once; a ListView only creates views for
 * the rows it shows, and Screens.withText can only find those.
 */
@Config(qualifiers = "w360dp-h2400dp")
/** The subject channels of a channel: the list, and subscribing from a row. */
public class ListVrSubjectChannelActivityTest extends AppTest {

	/** The list of channel 43 once it shows "幕后故事". */
	static ListVrSubjectChannelActivity subjects() {
		Intent intent = new Intent().putExtra("k_channel_id", 43).putExtra("k_title_name", "大咖馆");
		ListVrSubjectChannelActivity activity = Robolectric.buildActivity(ListVrSubjectChannelActivity.class, intent)
				.setup().get();
		// Blocks until the subject text shows, meaning page 1 has arrived from the backend.
		Timed.until(() -> Screens.withText(activity.getWindow().getDecorView(), "幕后故事") != null);
		return activity;
	}

	/** The row that shows the text. */
	static View row(ListVrSubjectChannelActivity activity, String text) {
		View view = Screens.withText(activity.getWindow().getDecorView(), text);
		// Walks up the parents until one contains the subscribe button, and throws if the text is
		// not on screen.
		while (view.findViewById(R.id.btn_subscribe) == null) {
			view = (View) view.getParent();
		}
		return view;
	}

	private static String subscribeLabel(View row) {
		return ((TextView) row.findViewById(R.id.tv_subscribe)).getText().toString();
	}

	@Test
	public void subjectsListAndSubscribeToggles() {
		// Logs in the first test account, so a subscribe click reaches the backend instead of
		// opening login.
		Accounts.logIn(backend, 0);
		ListVrSubjectChannelActivity activity = subjects();
		assertTrue(Screens.texts(activity.getWindow().getDecorView()).containsAll(
				java.util.Arrays.asList("大咖馆", "导演工作室", "幕后故事", "主持人专栏")));
		View row = row(activity, "幕后故事");
		assertEquals("2", ((TextView) row.findViewById(R.id.vr_info_count)).getText().toString());
		assertEquals("473", ((TextView) row.findViewById(R.id.play_count)).getText().toString());
		assertEquals("订阅", subscribeLabel(row));

		row.findViewById(R.id.btn_subscribe).performClick();
		// The row is looked up again on each check, since the list may rebind its views once the
		// reply arrives.
		Timed.until(() -> "已订阅".equals(subscribeLabel(row(activity, "幕后故事"))));
		// The key joins the account's mobile and the subject id, which is 502 for this row.
		assertTrue(backend.state().table("subscriptions").containsKey(Accounts.MOBILE + "/502"));
		row(activity, "幕后故事").findViewById(R.id.btn_subscribe).performClick();
		Timed.until(() -> "订阅".equals(subscribeLabel(row(activity, "幕后故事"))));
		// A second click unsubscribes and leaves the table empty.
		assertTrue(backend.state().table("subscriptions").isEmpty());
	}

	/** The refresh header closes once page 1 is shown, and a pull shows it, reloads and closes it. */
	static void refreshEndsAndAPullReloads(PullToRefreshListView list) {
		// One second of main-looper time lets the first load finish and the header close before
		// the pull.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(list.isRefreshing());
		Timed.pullDown(list);
		assertTrue(list.isRefreshing());
		assertNotNull(Screens.withText(list, "正在刷新..."));
		Timed.until(() -> !list.isRefreshing());
	}

	@Test
	public void refreshHeaderClosesAfterTheFirstPageAndAfterAPull() {
		refreshEndsAndAPullReloads(subjects().findViewById(R.id.subject_channel_list_view));
	}

	@Test
	public void subscribingLoggedOutOpensLogin() {
		ListVrSubjectChannelActivity activity = subjects();
		row(activity, "幕后故事").findViewById(R.id.btn_subscribe).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Without a login the click only starts LoginActivity, and nothing reaches the
		// subscriptions table.
		assertTrue(backend.state().table("subscriptions").isEmpty());
	}

	/** Channel 43 with twelve subjects, ten on page 1 and two on page 2, once page 1 shows. */
	private ActivityController<ListVrSubjectChannelActivity> twelveSubjects() {
		// Adds ids 601 to 609. With the three subjects the backend already gives channel 43 this
		// makes twelve, so pages of ten show 10 rows and then 2.
		for (int id = 1; id <= 9; id++) {
			backend.state().list("subject_channels").add(new JSONObject().fluentPut("id", 600 + id)
					.fluentPut("vr_channel_id", 43).fluentPut("subject_name", "专栏" + id));
		}
		Intent intent = new Intent().putExtra("k_channel_id", 43);
		ActivityController<ListVrSubjectChannelActivity> controller = Robolectric.buildActivity(ListVrSubjectChannelActivity.class, intent).setup();
		idleUntil(() -> rows(controller.get()) == 10);
		return controller;
	}

	private static int rows(ListVrSubjectChannelActivity activity) {
		PullToRefreshListView list = activity.findViewById(R.id.subject_channel_list_view);
		// The pull-to-refresh list wraps the adapter to add its header and footer views, so the
		// wrapped adapter counts only the subject rows.
		return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter().getCount();
	}

	@Test
	public void comingBackAfterASecondPageListsEachSubjectOnce() throws ReflectiveOperationException {
		ActivityController<ListVrSubjectChannelActivity> controller = twelveSubjects();
		Timed.pullUp(controller.get().findViewById(R.id.subject_channel_list_view));
		idleUntil(() -> rows(controller.get()) == 12);
		// Pausing and resuming reloads the list. Waiting for the count to leave 12 and then
		// expecting 10 checks that page 1 replaces the rows instead of being appended.
		controller.pause().resume();
		idleUntil(() -> rows(controller.get()) != 12);
		assertEquals(10, rows(controller.get()));
	}

	@Test
	public void aPullDownWhileTheSecondPageLoadsKeepsBothPages() {
		ListVrSubjectChannelActivity activity = twelveSubjects().get();
		PullToRefreshListView list = activity.findViewById(R.id.subject_channel_list_view);
		// Both handlers are called back to back, so the pull-down starts while page 2 is still
		// loading; the expected 12 means the page-2 rows are kept.
		activity.onPullUpToRefresh(list);
		activity.onPullDownToRefresh(list);
		idleUntil(() -> rows(activity) != 10);
		assertEquals(12, rows(activity));
	}
}
