/*
 * Shows ChannelFragment for channel 46 with room password "1", types mobile numbers on its keypad
 * and checks the outcome. A rejected number clears the field and keeps the room overlay. A
 * white-listed number hides the overlay, loads the channel grid and saves the password in
 * PasswordCache, so a new fragment opens unlocked.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import testsupport.AppTest;
import testsupport.Timed;
import testsupport.Views;

/** A channel behind a room password: the keypad checks the mobile number against the white list. */
public class ChannelFragmentTest extends AppTest {

	/**
	 * Builds a new fragment on each call, so a second call shows whether the saved password is
	 * picked up on creation.
	 */
	private static View lockedChannel() {
		Bundle args = new Bundle();
		args.putInt("k_channel_id", 46);
		args.putString("k_channel_pwd", "1");
		ChannelFragment fragment = new ChannelFragment();
		fragment.setArguments(args);
		Views.show(fragment);
		return fragment.getView();
	}

	@Test
	public void aWhiteListedNumberUnlocksTheChannelUntilExit() {
		View screen = lockedChannel();
		View room = screen.findViewById(R.id.roomView);
		TextView number = screen.findViewById(R.id.wNameTv);
		assertEquals(View.VISIBLE, room.getVisibility());

		Views.typeOnKeypad(screen, "13700137000");
		Timed.until(() -> "该手机号没有授权".equals(ShadowToast.getTextOfLatestToast()));
		// The typed number is cleared after a refusal, so another can be entered.
		assertEquals("", number.getText().toString());
		assertEquals(View.VISIBLE, room.getVisibility());

		Views.typeOnKeypad(screen, "13900139000");
		Timed.until(() -> room.getVisibility() == View.GONE);
		GridView grid = ((PullToRefreshGridView) screen.findViewById(R.id.mGridViewA)).getRefreshableView();
		Timed.until(() -> grid.getAdapter().getCount() == 1);
		// Saved passwords are stored under the k_channel_pwd name and keyed by channel id as text;
		// here "46" maps to "1".
		assertEquals("1", PasswordCache.loadPasswords(RuntimeEnvironment.getApplication(), "k_channel_pwd").get("46"));
		assertEquals(View.GONE, lockedChannel().findViewById(R.id.roomView).getVisibility());
	}

	@Test
	public void aMalformedNumberIsClearedWithoutAsking() {
		View screen = lockedChannel();
		Views.typeOnKeypad(screen, "12345678901");
		Timed.until(() -> "手机号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", ((TextView) screen.findViewById(R.id.wNameTv)).getText().toString());
		// The format error stops before anything is cached for channel 46.
		assertFalse(PasswordCache.loadPasswords(RuntimeEnvironment.getApplication(), "k_channel_pwd").containsKey("46"));
	}
}
