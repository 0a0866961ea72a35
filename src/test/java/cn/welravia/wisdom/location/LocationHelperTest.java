/*
 * Starts a location request through the shared LocationHelper, waits for its first answer, and
 * then stops the client.
 */
package cn.welravia.wisdom.location;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;

import testsupport.AppTest;
import testsupport.Timed;

public class LocationHelperTest extends AppTest {

	@Test
	public void requestLocationStartsTheClient() {
		List<AMapLocation> answers = new ArrayList<AMapLocation>();
		LocationHelper helper = LocationHelper.getInstance(RuntimeEnvironment.getApplication());
		helper.requestLocation(answers::add);
		// The wait ends only once the callback has added a location to the list.
		Timed.until(() -> !answers.isEmpty());
		helper.stopLocation();
	}
}
