/*
 * Checks the statistics parameters that ParamManager builds. decode turns the encoded string back
 * into its fields. Two calls in a row then show the action fields, the device fields, and that the
 * second call carries the first call's timestamp. A connected Wi-Fi network is set first so the
 * network fields have a value to report.
 */
package com.baidu.ops.appunion.sdk.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import testsupport.AppTest;

public class ParamManagerTest extends AppTest {

	private static Map<String, String> decode(String params) throws Exception {
		Map<String, String> fields = new HashMap<String, String>();
		// Undoes the encoding in reverse order: Base64, then UTF-8 text, then URL decoding of the
		// whole string before it is split into key=value pairs.
		String text = URLDecoder.decode(new String(Base64.decode(params, Base64.DEFAULT), "UTF-8"), "UTF-8");
		for (String pair : text.split("&")) {
			// Splits at the first '=', so a value may itself contain '='; every pair is assumed to
			// hold one.
			int eq = pair.indexOf('=');
			fields.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return fields;
	}

	@Test
	public void statParamsCarryTheActionTheDeviceAndThePreviousTimestamp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI"); // a device names its network
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
		ParamManager params = ParamManager.getInstance(app);
		// A sequence of -1 comes back as an empty field, while 3 comes back as "3".
		Map<String, String> show = decode(params.buildStatParams(1, "show_list", "", -1));
		Map<String, String> download = decode(params.buildStatParams(2, "download_list", "Game", 3));

		assertEquals("show_list", show.get("action"));
		assertEquals("", show.get("sequence"));
		assertEquals("2", download.get("action_type"));
		assertEquals("Game", download.get("download_app_name"));
		assertEquals("3", download.get("sequence"));
		// The two calls must run in this order: ParamManager keeps the first call's timestamp and
		// sends it as prev_timestamp on the next call.
		assertEquals(show.get("timestamp"), download.get("prev_timestamp"));
		assertEquals(Build.MODEL, download.get("model"));
		assertEquals("android", download.get("platform"));
		// logId is static and begins with the instance's uid.
		assertTrue(ParamManager.logId.startsWith(params.getUid()));
	}
}
