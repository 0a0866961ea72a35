/*
 * Builds a locked menu item whose map asks for the white list and names channel 46, then types a
 * number on the keypad. It checks that the item's main activity opens with that channel and title,
 * and that the password is cached by menu id.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import testsupport.AppTest;
import testsupport.Timed;
import testsupport.Views;

/** The room password of a locked service item: a white-listed number opens the item's screen. */
public class InputRoomPwdActivityTest extends AppTest {

	@Test
	public void aWhiteListedNumberOpensTheLockedItem() {
		MenuItem item = new MenuItem();
		item.setMenuId("s4");
		item.setMenuName("放映室");
		item.setMenuType("native_app");
		item.setPackage_("cn.welravia.wisdom.ivr");
		item.setMain(ChannelViewActivity.class.getName());
		// need_white_list:1 sends the entry through the white-list check, and vr_channel_id:46
		// becomes the k_channel_id extra checked below.
		item.setMap("need_white_list:1,vr_channel_id:46");
		InputRoomPwdActivity activity = Robolectric
				.buildActivity(InputRoomPwdActivity.class, new Intent().putExtra("data_entity", item)).setup().get();
		Views.typeOnKeypad(activity.getWindow().getDecorView(), "13800138000");
		Timed.until(activity::isFinishing);
		// Checked on the application's shadow, which is where this start is recorded.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChannelViewActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(46, opened.getIntExtra("k_channel_id", 0));
		assertEquals("放映室", opened.getStringExtra("k_title_name"));
		// The password is cached under k_menu_pwd, keyed by the menu id s4.
		assertTrue(PasswordCache.loadPasswords(activity, "k_menu_pwd").containsKey("s4"));
	}
}
