/*
 * Checks the start list screen only through the intents it starts. A row click sends that row's
 * text to the VR player. The go button opens the lobby only when the address field holds non-blank
 * text, and then always passes the bundled demo video in image mode.
 */
package obrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.resource.ResourceIds;

import testsupport.AppTest;

/** Only the started intents are checked: the list's addresses name outside hosts. */
public class MainActivityTest extends AppTest {

	@Test
	public void rowPlaysItsAddressAndTheButtonOpensTheLobbyOnlyWithAnAddressTyped() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView rows = list.findViewById(ResourceIds.IdRes.listView);
		// At least two rows are required because the second row is the one clicked.
		assertTrue(rows.getChildCount() > 1);
		TextView second = rows.getChildAt(1).findViewById(ResourceIds.IdRes.tv);
		rows.getChildAt(1).performClick();
		Intent toPlayer = shadowOf(list).getNextStartedActivity();
		assertEquals(VRPlayerActivity.class.getName(), toPlayer.getComponent().getClassName());
		// The extra must equal the text shown in the clicked row's text view.
		assertEquals(second.getText().toString(), toPlayer.getStringExtra(MainActivity.VR_URL));

		// the typed address only has to be there: the lobby gets the bundled demo video
		EditText address = list.findViewById(ResourceIds.IdRes.urlEd);
		address.setText("http://127.0.0.1:18080/videos/101.mp4");
		list.findViewById(ResourceIds.IdRes.goBn).performClick();
		Intent toLobby = shadowOf(list).getNextStartedActivity();
		assertEquals(ObraRexActivity.class.getName(), toLobby.getComponent().getClassName());
		// The lobby path is built from the package name and the raw resource id, never from the
		// typed address.
		assertEquals("android.resource://" + list.getPackageName() + "/" + ResourceIds.RawRes.demo_video,
				toLobby.getStringExtra("videoPath"));
		assertTrue(toLobby.getBooleanExtra("imageMode", false));

		// Whitespace counts as no address, so no activity is started.
		address.setText("  ");
		list.findViewById(ResourceIds.IdRes.goBn).performClick();
		assertNull(shadowOf(list).getNextStartedActivity());
	}
}
