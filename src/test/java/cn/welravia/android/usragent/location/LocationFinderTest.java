/*
 * Checks that LocationFinder's IP lookup reports through the Handler and stores the country,
 * province and city in the USRAGENT preferences. The main-looper Handler records each message's
 * what value, and the test waits for the first one.
 */
package cn.welravia.android.usragent.location;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cn.welravia.android.usragent.UserAgentInfo;
import testsupport.AppTest;

public class LocationFinderTest extends AppTest {

	@Test
	public void ipLookupIsKeptInUsragentPrefs() {
		Context app = RuntimeEnvironment.getApplication();
		List<Integer> results = new ArrayList<Integer>();
		new LocationFinder(app, new Handler(Looper.getMainLooper(), m -> results.add(m.what))).locate();
		idleUntil(() -> !results.isEmpty());

		// The first message carries what 0 once the lookup has finished and the place is saved.
		assertEquals(0, (int) results.get(0));
		assertEquals("中国", UserAgentInfo.getCountry(app));
		assertEquals("福建省", UserAgentInfo.getProvince(app));
		// The city is read straight from the preferences file by its key.
		assertEquals("福州市", app.getSharedPreferences("USRAGENT", Context.MODE_PRIVATE).getString("city", null));
	}
}
