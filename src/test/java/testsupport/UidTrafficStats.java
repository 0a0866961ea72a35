/*
 * Test shadow of TrafficStats: tests write the static rx, tx and rxPerSecond, and the two getters
 * read them for every uid alike. The received count alone is read against the Robolectric clock,
 * and reset returns all three fields to unsupported and zero.
 */
package testsupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

import android.net.TrafficStats;
import android.os.SystemClock;

/**
 * The app's own byte counters, which Robolectric leaves unsupported: a test sets them, and the
 * received count may grow with the clock. Registered for every test in robolectric.properties, so
 * that all tests share one sandbox (and so one backend stand-in).
 */
@Implements(TrafficStats.class)
public class UidTrafficStats extends ShadowTrafficStats {

	public static long rx = TrafficStats.UNSUPPORTED;
	public static long tx = TrafficStats.UNSUPPORTED;
	public static long rxPerSecond;

	@Implementation
	protected static long getUidRxBytes(int uid) {
		// An unsupported rx stays unsupported at any rate. Otherwise, for example, rx 1000,
		// rxPerSecond 2048 and 1500 ms elapsed give 1000 + 3072000 / 1000 = 4072. Multiplying
		// before dividing keeps the part second, where dividing first would give 1000 + 1 * 2048 =
		// 3048.
		return rx == TrafficStats.UNSUPPORTED ? rx : rx + SystemClock.elapsedRealtime() * rxPerSecond / 1000;
	}

	@Implementation
	protected static long getUidTxBytes(int uid) {
		return tx;
	}

	/**
	 * The fields are static and outlive a test in the shared sandbox, so without this a later test
	 * would see an earlier test's counts.
	 */
	static void reset() {
		rx = TrafficStats.UNSUPPORTED;
		tx = TrafficStats.UNSUPPORTED;
		rxPerSecond = 0;
	}
}
