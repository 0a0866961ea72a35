/*
 * Exercises the favourites screen of CollectActivity. open() seeds three favourites for a
 * logged-in account, and the tests switch to edit mode, select rows and delete them. The result is
 * read back through the same list the backend holds.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Accounts;
import testsupport.Screens;

public class CollectActivityTest extends AppTest {

	/**
	 * The tests see deletions through this object because it is the one stored in the backend's
	 * favourites table; the assertions read its size after each delete.
	 */
	private List<Object> favourites;
	private View root;

	private CollectActivity open() {
		Accounts.logIn(backend, 0);
		favourites = new JSONArray();
		// Ids 101 to 103 give collect_id 1 to 3; for example, vr_info_id 101 pairs with collect_id
		// 1.
		for (int id = 101; id <= 103; id++) {
			favourites.add(new JSONObject().fluentPut("collect_id", id - 100).fluentPut("vr_info_id", id));
		}
		backend.state().table("favourites").put(Accounts.MOBILE, favourites);
		CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
		root = activity.getWindow().getDecorView();
		idleUntil(() -> Screens.withText(root, "草原日出") != null);
		return activity;
	}

	/** Taps the row that shows the title. */
	private void tapRow(String title) {
		View view = Screens.withText(root, title);
		// Climbs from the text view to its enclosing item_rank row, because the click handling
		// sits on the row. The title must be on screen inside such a row.
		while (view.getId() != R.id.item_rank) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	@Test
	public void selectedFavouritesAreDeleted() {
		CollectActivity activity = open();
		activity.findViewById(R.id.btn_edit).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_bar).getVisibility());
		tapRow("海底漫步");
		activity.findViewById(R.id.btn_delete).performClick();
		idleUntil(() -> Screens.withText(root, "海底漫步") == null);
		assertEquals(2, favourites.size());
		assertEquals(101, ((JSONObject) favourites.get(0)).getIntValue("vr_info_id"));
		// btn_select picks every remaining row, so the next delete must leave the shared list
		// empty.
		activity.findViewById(R.id.btn_select).performClick();
		activity.findViewById(R.id.btn_delete).performClick();
		idleUntil(() -> Screens.withText(root, "冰川之上") == null);
		assertEquals(0, favourites.size());
	}

	@Test
	public void deleteWithNothingSelectedSendsNothingAndARowPlays() {
		CollectActivity activity = open();
		activity.findViewById(R.id.btn_edit).performClick();
		// No wait follows: with nothing selected, the three favourites are checked straight after
		// the tap.
		activity.findViewById(R.id.btn_delete).performClick();
		assertEquals(3, favourites.size());
		// The second tap on btn_edit leaves edit mode, so tapping a row afterwards plays its video
		// instead of selecting it.
		activity.findViewById(R.id.btn_edit).performClick();
		tapRow("冰川之上");
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://127.0.0.1:18080/videos/101.mp4", play.getStringExtra("k_vr_url"));
	}
}
