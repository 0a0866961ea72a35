/*
 * until polls like AppTest.idleUntil, but also advances the main looper clock 100 ms each round so
 * delayed posts and scroll animations fire. pullDown and pullUp imitate a user pulling a list from
 * its top or its end.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Waits with the main looper's clock running (delayed posts, pull-to-refresh scrolls); pulls a list. */
public final class Timed {

	private Timed() {
	}

	public static void until(BooleanSupplier condition) {
		AppTest.idleUntil(() -> {
			// Each round moves looper time 100 ms, so far more simulated time than wall time can
			// pass within the ten-second limit.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return condition.getAsBoolean();
		});
	}

	/** What a user's pull from the top of a list does: a drag down, then released. */
	public static void pullDown(View view) {
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, 50, 0));
		// Moves from y 60 to 1200 in steps of 30, with every event stamped with the same time.
		for (int y = 60; y <= 1200; y += 30) {
			view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50, 1200, 0));
	}

	/** What a pull from the end of the list does. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void pullUp(PullToRefreshBase<?> view) throws ReflectiveOperationException {
		// Calls the registered OnRefreshListener2 directly instead of scrolling. If none is set,
		// the field is null and the call throws.
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		listener.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2) listener.get(view)).onPullUpToRefresh(view);
	}
}
