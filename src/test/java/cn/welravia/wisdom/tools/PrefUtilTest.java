package cn.welravia.wisdom.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import testsupport.AppTest;

/** HomeFragment saves the channel id as an int (read by ProfileAdapter); HomeActivity saves the back-press time as a long. */
public class PrefUtilTest extends AppTest {

	@Test
	public void saveKeepsIntAndLongApart() {
		Context context = RuntimeEnvironment.getApplication();
		PrefUtil.save(context, "k_channel_id", 7);
		PrefUtil.save(context, "k_exist_app", 1500000000000L);
		assertEquals(7, PrefUtil.getInt(context, "k_channel_id"));
		assertEquals(1500000000000L, PrefUtil.getLong(context, "k_exist_app"));
	}
}
