/*
 * Logs in account 1 as a member whose term ends just over ten days from now, then checks
 * MyVipActivity's countdown, greeting and renew button.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.widget.TextView;

import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity;
import testsupport.AppTest;
import testsupport.Accounts;

public class MyVipActivityTest extends AppTest {

	@Test
	public void showsTheDaysLeftAndRenews() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 86400000 ms is one day and 3600000 ms is one hour, so the term lasts ten days and an
		// hour. The extra hour keeps the gap above ten whole days after the screen's load time, so
		// a count of whole days reads 10.
		Accounts.logIn(backend, 1).fluentPut("effect_time", format.format(new Date()))
				.fluentPut("failure_time", format.format(new Date(System.currentTimeMillis() + 10 * 86400000L + 3600000L)));
		MyVipActivity activity = Robolectric.buildActivity(MyVipActivity.class).setup().get();
		TextView days = activity.findViewById(R.id.tv_remaining_days);
		idleUntil(() -> days.getText().toString().startsWith("您的会员还有"));
		assertEquals("您的会员还有10天到期！", days.getText().toString());
		assertEquals("尊敬的会员小明，", ((TextView) activity.findViewById(R.id.tv_vip_nick_name)).getText().toString());
		activity.findViewById(R.id.btn_pay_vip).performClick();
		assertEquals(OpenVipActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
