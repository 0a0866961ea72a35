/*
 * Checks that AppConfig.init places the storage directories under the card path, sets the report
 * action, and takes the server address from the params cached in the config_params preferences,
 * adding a trailing separator to it.
 */
package cn.welravia.wisdom.city.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import cn.welravia.wisdom.tools.FileUtil;
import testsupport.AppTest;

public class AppConfigTest extends AppTest {

	@Test
	public void initTakesDirectoriesFromResourcesAndTheServerFromCachedParams() {
		Context app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the cached BASE_URL is in place before init reads it.
		app.getSharedPreferences("config_params", Context.MODE_PRIVATE).edit()
				.putString("params", "{\"BASE_URL\":\"http://127.0.0.1:18080/city\"}").commit();
		AppConfig.init(app);

		assertTrue(AppConfig.isInitialized());
		String root = FileUtil.getSdCardPath() + "/ivrcity/";
		assertEquals(root, AppConfig.sdcardCityRoot);
		assertEquals(root + "apk/", AppConfig.apkDir);
		assertEquals(root + "tmp/", AppConfig.tmpDir);
		assertEquals("cn.welravia.wisdom.ivr.action.REPORT", AppConfig.reportAction);
		assertEquals("http://127.0.0.1:18080/city" + File.separator, AppConfig.getServerUrl());
	}
}
