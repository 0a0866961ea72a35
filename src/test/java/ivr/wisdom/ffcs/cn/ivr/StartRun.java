/*
 * Starts a BackendServer on the configured backend port and walks the app from its launcher
 * activity to the home screen under Robolectric, in one polling loop. Each pass advances the main
 * looper, grants any new permission request, and moves to any activity the current screen started.
 * It then gathers the visible texts of the screen and of its showing dialog and prints them when
 * they change. run is shared with LibraryRun so that such a class can run outside a test runner.
 */
package ivr.wisdom.ffcs.cn.ivr;

import static org.robolectric.Shadows.shadowOf;

import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import backend.BackendServer;
import cn.welravia.config.AppConfig;
import testsupport.Screens;

/**
 * The start command (README "Start"): starts the backend stand-in on the app's backend address
 * (AppConfig, setting ivr.backend.url), launches the launcher activity
 * under Robolectric as a phone would (the user grants each permission asked for), runs the main
 * looper and prints each screen reached (activity and visible texts) until the home screen shows.
 * Not a test: run by exec:java, see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

	public static void main(String[] args) {
		run(StartRun.class);
	}

	/** Runs a class of this kind under Robolectric and exits with its outcome. */
	static void run(Class<?> run) {
		// runClasses runs the class under its RobolectricTestRunner annotation and collects
		// failures instead of throwing them.
		Result result = JUnitCore.runClasses(run);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The process exits with 0 on success and 1 on any failure, so the calling command can
		// tell the two apart.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		BackendServer.start(new URL(AppConfig.getBaseUrl()).getPort());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity screen = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		String shown = "";
		Object answered = null;
		// The whole walk is allowed 30 seconds of wall time.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			// Each pass gives 100 ms of looper time and then 50 ms of real sleep, so both posted
			// work and work on background threads can progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
			ShadowActivity shadow = shadowOf(screen);
			ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
			// The request is compared by identity with the last one answered, so it is not
			// answered twice while it stays the latest.
			if (asked != null && asked != answered) {
				answered = asked;
				// Permissions are granted on the application before the result is delivered, so
				// any check the activity makes in its callback sees them as granted.
				shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
				int[] granted = new int[asked.requestedPermissions.length];
				Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
				System.out.println("[granted] " + String.join(", ", asked.requestedPermissions));
				screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
			}
			Intent next = shadow.getNextStartedActivity();
			// Only explicit intents are followed; an intent without a component, such as a view
			// intent, is left alone.
			if (next != null && next.getComponent() != null) {
				screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
						.setup().get();
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			List<String> texts = Screens.texts(screen.getWindow().getDecorView());
			if (dialog != null && dialog.isShowing()) {
				texts.addAll(Screens.texts(dialog.getWindow().getDecorView()));
			}
			String now = screen.getClass().getName() + "\n    " + String.join(" | ", texts);
			// Printed only on change, so the log shows each screen once.
			if (!now.equals(shown)) {
				shown = now;
				System.out.println("[screen] " + now);
			}
			// Home counts as reached only when HomeActivity shows the expected text, not merely
			// when the activity has been created.
			if (screen instanceof HomeActivity && texts.contains("换一批")) {
				return;
			}
		}
		throw new AssertionError("the home screen did not show within 30 s");
	}
}
