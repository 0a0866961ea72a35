/*
 * Before each U2M test, loads the udpvideo native library into the Robolectric sandbox, starts the
 * shared sender if none runs yet, and zeroes the packet statistics. After each test it releases
 * the StreamManager singleton so no stream carries into the next test.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;

import com.example.udpvideosdk.core.UDPVideoStatistics;

import testsupport.AppTest;
import u2m.U2MSender;

/** Base of the U2M tests: the udpvideo stand-in library loaded and the U2M sender stand-in on this machine. */
public abstract class U2MTest extends AppTest {

	/**
	 * Static, so one sender serves every test class in the JVM. The first test that runs starts
	 * it.
	 */
	protected static U2MSender sender;

	@Before
	public void startSender() throws IOException {
		// Robolectric makes System.loadLibrary a no-op, so the library on java.library.path is
		// loaded here, into the sandbox's class loader that UDPVideoNativeJNI links against.
		System.load(new File(System.getProperty("java.library.path"), System.mapLibraryName("udpvideo")).getPath());
		if (sender == null) {
			sender = U2MSender.start(U2MSender.TCP_PORT, 5402);
		}
		UDPVideoStatistics.resetPacketStatistics();
	}

	@After
	public void releaseStream() {
		StreamManager.getInstance().release();
	}
}
