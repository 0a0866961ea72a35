/*
 * Shared base of the Robolectric tests. Before each test it makes sure the backend runs, clears
 * its state and grants the permissions screens request. After each test it drains the main looper
 * and resets library statics that would leak into the next test. idleUntil is the polling wait the
 * tests use for replies posted from other threads.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import backend.BackendServer;

/** Base of the app's tests: the backend stand-in running and reset, permissions granted, Glide's tag id reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected BackendServer backend;

	@Before
	public void startBackendAndApp() throws Exception {
		// ensureStarted reuses one server across tests, and reset clears its tables so no test
		// sees another's records.
		backend = BackendServer.ensureStarted();
		backend.reset();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	/**
	 * Statics that outlive a test: Glide 3.7 refuses a second ViewTarget.setTagId in one JVM (the
	 * Application sets it on every test), and ButterKnife's click debounce stays off when the post
	 * that turns it on again never ran (its view went away with the test's activity). The test's
	 * own pending work runs first, so that none of it reaches the next test's session.
	 */
	@After
	public void resetLibraryStatics() {
		shadowOf(Looper.getMainLooper()).idle();
		// Clears the traffic counters a test pinned.
		UidTrafficStats.reset();
		try {
			Class<?> target = Class.forName("com.bumptech.glide.request.target.ViewTarget");
			for (String name : new String[] { "tagId", "isTagUsedAtLeastOnce" }) {
				Field field = target.getDeclaredField(name);
				field.setAccessible(true);
				// tagId goes back to null and isTagUsedAtLeastOnce to false, the state before any
				// setTagId call.
				field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
			}
			Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.set(null, Boolean.TRUE);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper until the condition holds (replies come from background threads). */
	protected static void idleUntil(BooleanSupplier condition) {
		// Ten-second wall-clock limit. Each round idles, tests the condition, then sleeps 20 ms so
		// background threads can post their replies.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			// The condition is tested only after idling, so posts made since the last round have
			// already run.
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
