/*
 * Opens ConnectionActivity with no account or backend data, then checks its title bar against the
 * connection_us string and its version field against "1.0".
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.widget.TextView;

import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;

public class ConnectionActivityTest extends AppTest {

	@Test
	public void contactPageShowsTheAppVersion() {
		ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
		assertEquals(activity.getString(R.string.connection_us), ((TextView) activity.findViewById(R.id.top_title)).getText());
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
	}
}
