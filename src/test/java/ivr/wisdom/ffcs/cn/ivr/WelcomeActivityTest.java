/*
 * Covers the four ways the welcome screen can end. It goes home when no update is found, and
 * offers an update whose upgrade button opens the download. It closes when there is no network,
 * and offers retry or cancel when the version check fails. Each test changes the latest_version
 * entry in the backend's data before building the activity, because the check runs as the activity
 * starts.
 */
package ivr.wisdom.ffcs.cn.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Timed;
import testsupport.Views;

public class WelcomeActivityTest extends AppTest {

	@Test
	public void withoutUpdateItGoesHome() {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Waits for the activity to finish on its own; only then is the started intent checked.
		Timed.until(activity::isFinishing);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void anUpdateAsksAndUpgradeOpensTheDownload() {
		// Raising version_code to 2 is what makes the check report an update.
		backend.state().data.getJSONObject("latest_version").put("version_code", 2);
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> Views.inDialog("修复已知问题，提升播放流畅度") != null);
		// The dialog holds both the release note text and the version_update title.
		assertNotNull(Views.inDialog(activity.getString(R.string.version_update)));
		Views.inDialog("升级").performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Upgrade opens the download address with a view intent and closes the welcome screen.
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("http://127.0.0.1:18080/download/ivr.apk", next.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutNetworkItSaysSoAndCloses() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Checked without waiting: with no network, the dialog shows during setup, before any
		// request is made.
		assertNotNull(Views.inDialog("网络不可用,请检查您的网络？"));
		Views.inDialog("确定").performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFailedCheckOffersRetryWhichGoesOnAndCancelWhichQuits() {
		// Removing latest_version makes the check fail; the entry is kept so it can be put back.
		JSONObject latest = (JSONObject) backend.state().data.remove("latest_version");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> Views.inDialog("初始化数据失败") != null);
		// Restored before retry is clicked, so the retried check succeeds and leads home.
		backend.state().data.put("latest_version", latest);
		Views.inDialog("重试").performClick();
		Timed.until(activity::isFinishing);
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Removed again for the second activity, whose cancel button must close it without
		// starting any screen.
		backend.state().data.remove("latest_version");
		WelcomeActivity cancelled = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> Views.inDialog("初始化数据失败") != null);
		Views.inDialog("取消").performClick();
		assertTrue(cancelled.isFinishing());
		assertNull(shadowOf(cancelled).getNextStartedActivity());
	}
}
