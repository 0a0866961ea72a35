/*
 * Checks that ExceptionAnalyzer reduces a logged crash to its root cause and the frame under it.
 * The test writes a fake logcat to a temp file, then uses reflection to swap the static
 * logcatCommand for a cat of that file. It restores the old command in finally, so later tests run
 * the real one.
 */
package cn.welravia.android.usragent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

public class ExceptionAnalyzerTest extends AppTest {

	@Test
	public void crashDigestIsTheCauseOfTheAppsLastCrash() throws Exception {
		// the device's logcat: a file with its "-v time" output, read with cat
		File log = File.createTempFile("logcat", ".txt");
		// Each line gets an AndroidRuntime error prefix in logcat's time format. The %d fills the
		// millisecond field with 101 to 104.
		String prefix = "12-15 10:00:00.10%d E/AndroidRuntime( 1234): ";
		Files.writeString(log.toPath(), "--------- beginning of crash\n"
				+ String.format(prefix, 1) + "java.lang.RuntimeException: Unable to start activity\n"
				+ String.format(prefix, 2) + "\tat cn.welravia.wisdom.ivr.Page.onCreate(Page.java:10)\n"
				+ String.format(prefix, 3) + "Caused by: java.lang.NullPointerException: boom\n"
				+ String.format(prefix, 4) + "\tat cn.welravia.wisdom.ivr.Page.load(Page.java:20)\n");
		Field command = ExceptionAnalyzer.class.getDeclaredField("logcatCommand");
		command.setAccessible(true);
		Object logcat = command.get(null);
		command.set(null, "cat " + log);
		try {
			String[] digest = ExceptionAnalyzer.analyseException(RuntimeEnvironment.getApplication());
			// The digest's first entry is the last "Caused by" line rather than the top exception.
			// Its second entry is the frame that follows that line.
			assertEquals("Caused by: java.lang.NullPointerException: boom", digest[0].trim());
			assertTrue(digest[1].contains("Page.load(Page.java:20)"));
		} finally {
			command.set(null, logcat);
		}
	}
}
