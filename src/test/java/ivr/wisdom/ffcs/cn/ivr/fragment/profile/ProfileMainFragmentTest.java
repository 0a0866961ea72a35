/*
 * Shows ProfileMainFragment in a host activity and checks what a guest and a VIP member see, and
 * which screen each row or header opens. For a guest, everything except 联系我们 leads to
 * LoginActivity.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.activity.PersonCenterActivity;
import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.CollectActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.ConnectionActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.MyVipActivity;
import testsupport.AppTest;
import testsupport.Accounts;
import testsupport.Screens;
import testsupport.Views;

public class ProfileMainFragmentTest extends AppTest {

	/**
	 * The activity hosting the fragment; its shadow records the screens the taps start.
	 */
	private Activity host;
	private View root;

	private void open() {
		ProfileMainFragment fragment = new ProfileMainFragment();
		host = Views.show(fragment);
		root = fragment.getView();
		idleUntil(() -> Screens.withText(root, "关于我们") != null);
	}

	private String text(int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Taps a view (a list row is tapped by its title), returns the screen it opens. */
	private String tap(View view) {
		// Climbs until it reaches a view with a click listener, a direct child of a ListView (a
		// list row) or the top of the hierarchy, then clicks that view.
		while (view.getParent() instanceof View && !(view.getParent() instanceof ListView) && !view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
		// Throws if the tap started nothing, because getNextStartedActivity then returns null.
		return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void guestSeesTheLoginEntryAndRowsAskForLogin() {
		open();
		assertEquals("登录/注册", text(R.id.tv_display_name));
		assertEquals("快来开通吧", text(R.id.tv_open_vip));
		assertEquals(LoginActivity.class.getName(), tap(root.findViewById(R.id.rl_info)));
		assertEquals(LoginActivity.class.getName(), tap(root.findViewById(R.id.rl_my_member)));
		assertEquals(LoginActivity.class.getName(), tap(Screens.withText(root, "我的订单")));
		assertEquals(LoginActivity.class.getName(), tap(Screens.withText(root, "我的收藏")));
		assertEquals(ConnectionActivity.class.getName(), tap(Screens.withText(root, "联系我们")));
	}

	@Test
	public void vipUserSeesProfileAndExpiry() {
		// Account 1 is logged in with a fixed expiry, which the screen shows after the 会员有效期至
		// prefix.
		Accounts.logIn(backend, 1).put("failure_time", "2030-01-01 00:00:00");
		open();
		assertEquals("小明", text(R.id.tv_display_name));
		assertEquals("hello", text(R.id.tv_signature));
		// The expiry line is only waited for, since it may fill in after the screen first shows.
		idleUntil(() -> "会员有效期至2030-01-01 00:00:00".equals(text(R.id.tv_open_vip)));
		assertEquals(PersonCenterActivity.class.getName(), tap(root.findViewById(R.id.rl_info)));
		assertEquals(MyVipActivity.class.getName(), tap(root.findViewById(R.id.rl_my_member)));
		assertEquals(CollectActivity.class.getName(), tap(Screens.withText(root, "我的收藏")));
	}
}
