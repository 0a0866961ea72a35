/*
 * Picks a program from U2MListActivity and checks the player intent. Row 0 plays over U2M, and the
 * test sender's packets must reach the player's pipe file byte for byte. Row 1 plays a CDN stream
 * from an rtmp address on the local host.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import u2m.U2MSender;
import cn.welravia.wisdom.ivr.R;

public class U2MListActivityTest extends U2MTest {

	/**
	 * Builds a new list screen, taps the given row and returns the intent of the player it starts.
	 */
	private Intent choose(int row) {
		U2MListActivity list = Robolectric.buildActivity(U2MListActivity.class).setup().get();
		shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(row);
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(U2MPlayerActivity.class.getName(), play.getComponent().getClassName());
		return play;
	}

	@Test
	public void multicastPlaysTheProgramThroughThePipe() throws Exception {
		// The stream manager is connected to the local sender first and must report success.
		assertTrue(StreamManager.getInstance().init("127.0.0.1", U2MSender.TCP_PORT, 2000));
		Intent play = choose(0);
		assertEquals("U2M", play.getStringExtra("flowType"));
		File pipe = new File(Uri.parse(play.getStringExtra("VR_PLAYER_URI")).getPath());
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		for (int sequence = 0; sequence < 3; sequence++) {
			sent.write(sender.send(0, sequence));
		}
		// Waits until the pipe holds as many bytes as the three packets sent, then requires them
		// to be the same bytes in the same order.
		idleUntil(() -> pipe.length() == sent.size());
		assertArrayEquals(sent.toByteArray(), Files.readAllBytes(pipe.toPath()));
	}

	@Test
	public void unicastPlaysTheStreamOnThisMachine() {
		Intent play = choose(1);
		assertEquals("CDN", play.getStringExtra("flowType"));
		assertTrue(play.getStringExtra("VR_PLAYER_URI").startsWith("rtmp://127.0.0.1:19102/"));
	}
}
