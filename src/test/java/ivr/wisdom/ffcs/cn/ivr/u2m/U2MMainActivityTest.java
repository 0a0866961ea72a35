/*
 * Types a server address into the U2M main screen, taps connect, then polls the main looper for
 * the outcome. If the connection succeeds, the list screen is started. If it fails, a failure
 * toast appears and no activity is started. The success case relies on the sender that U2MTest
 * starts before each test.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;
import cn.welravia.wisdom.ivr.R;

public class U2MMainActivityTest extends U2MTest {

	private U2MMainActivity connect(String address) {
		U2MMainActivity main = Robolectric.buildActivity(U2MMainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.u2mIp)).setText(address);
		main.findViewById(R.id.connect).performClick();
		return main;
	}

	@Test
	public void connectOpensTheList() {
		U2MMainActivity main = connect("127.0.0.1");
		// The outcome arrives asynchronously, so the test polls for it. Peeking leaves the intent
		// queued for the get in the assert below.
		idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
		assertEquals(U2MListActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void connectWhereNothingListensSaysSo() {
		U2MMainActivity main = connect("127.0.0.2");
		idleUntil(() -> "U2M server connection fail".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
