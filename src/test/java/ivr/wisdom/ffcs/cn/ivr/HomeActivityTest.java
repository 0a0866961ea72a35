/*
 * Presses back twice on the home screen and checks that the first press only shows the exit toast,
 * while the second press finishes the activity.
 */
package ivr.wisdom.ffcs.cn.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.view.KeyEvent;

import cn.welravia.wisdom.ivr.R;

import testsupport.AppTest;

/** Leaving the app: the first back press warns (its time kept as a long pref), a second one within 5 s exits. */
public class HomeActivityTest extends AppTest {

	@Test
	public void secondBackPressExits() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Waits until the list view exists, so the screen has finished setting up before any key
		// is sent.
		idleUntil(() -> home.findViewById(R.id.list) != null);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		home.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// No time passes between the two presses, so the second one falls well inside the window.
		home.dispatchKeyEvent(back);
		assertTrue(home.isFinishing());
	}
}
