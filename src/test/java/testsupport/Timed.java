package testsupport;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Waits with the main looper's clock running (delayed posts, pull-to-refresh scrolls); pulls a list. */
public final class Timed {

	private Timed() {
	}

	public static void until(BooleanSupplier condition) {
		AppTest.idleUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return condition.getAsBoolean();
		});
	}

	/** What a pull from the end of the list does. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void pullUp(PullToRefreshBase<?> view) throws ReflectiveOperationException {
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		listener.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2) listener.get(view)).onPullUpToRefresh(view);
	}
}
