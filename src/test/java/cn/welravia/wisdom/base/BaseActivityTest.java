/*
 * Shows that exitApp, called on one page, finishes every open BaseActivity page and not only the
 * page it is called on.
 */
package cn.welravia.wisdom.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.os.Looper;

import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;

public class BaseActivityTest extends AppTest {

	/** A page built on the class, as a caller of the library writes one. */
	public static class Page extends BaseActivity {
		@Override
		protected void initComponents() {
		}

		@Override
		protected void initData() {
		}

		@Override
		protected int getMainContentViewId() {
			return 0;
		}

		@Override
		protected Class<?> getResouceClass() {
			return R.class;
		}
	}

	@Test
	public void exitAppClosesEveryOpenPage() {
		// Both pages are created first, so both are open when exitApp runs.
		Page first = Robolectric.buildActivity(Page.class).setup().get();
		Page second = Robolectric.buildActivity(Page.class).setup().get();
		assertFalse(first.isFinishing());
		second.exitApp();
		// The main looper runs before the checks, so any finishing that exitApp posts has already
		// happened.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isFinishing());
		assertTrue(second.isFinishing());
	}
}
