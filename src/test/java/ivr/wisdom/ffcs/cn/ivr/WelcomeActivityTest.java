package ivr.wisdom.ffcs.cn.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Screens;

public class WelcomeActivityTest extends AppTest {

	private static Dialog dialogWith(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() && Screens.withText(dialog.getWindow().getDecorView(), text) != null
				? dialog : null;
	}

	@Test
	public void withoutUpdateItGoesHome() {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			return activity.isFinishing();
		});
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void anUpdateAsksAndUpgradeOpensTheDownload() {
		backend.state().data.getJSONObject("latest_version").put("version_code", 2);
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		idleUntil(() -> dialogWith("修复已知问题，提升播放流畅度") != null);
		Dialog dialog = dialogWith(activity.getString(R.string.version_update));
		Screens.withText(dialog.getWindow().getDecorView(), "升级").performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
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
		Dialog dialog = dialogWith("网络不可用,请检查您的网络？");
		Screens.withText(dialog.getWindow().getDecorView(), "确定").performClick();
		assertTrue(activity.isFinishing());
	}
}
