/*
 * Shows VipMainFragment in a host activity and checks its header for a guest and for a VIP member.
 * It also checks the two-page member pager and the channel link under it, and the offline path,
 * where the loading dialog is closed and a retry text shown.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.wisdom.ivr.R;
import ivr.wisdom.ffcs.cn.ivr.activity.home.ChannelViewActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity;
import testsupport.AppTest;
import testsupport.Accounts;
import testsupport.Screens;
import testsupport.Timed;
import testsupport.Views;

public class VipMainFragmentTest extends AppTest {

	@Test
	public void guestSeesTheVipTabsAndTheLoginAndOpenVipEntries() {
		VipMainFragment fragment = new VipMainFragment();
		FragmentActivity host = Views.show(fragment);
		View root = fragment.getView();
		// A guest sees the login prompt in place of a nickname, together with the open-VIP entry.
		assertEquals("立即登录", ((TextView) root.findViewById(R.id.nickTv)).getText().toString());
		assertEquals(View.VISIBLE, root.findViewById(R.id.topOpenVipTV).getVisibility());
		ViewPager pager = root.findViewById(R.id.viewpagerVip);
		idleUntil(() -> pager.getAdapter() != null);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("会员推荐", pager.getAdapter().getPageTitle(0));
		assertEquals(VipFragment.class, ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getClass());
		// VipFragment refreshes 600 ms after it shows, once its pull-down animation has run
		Timed.until(() -> Screens.withText(root, "深海探险") != null);
		root.findViewById(R.id.moreView).performClick();
		// The more link's start is recorded on the application's shadow, not the host's, and
		// carries channel id 44.
		Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChannelViewActivity.class.getName(), more.getComponent().getClassName());
		// getIntExtra falls back to 0, so a missing id fails the check rather than passing it.
		assertEquals(44, more.getIntExtra("k_channel_id", 0));
		root.findViewById(R.id.topLoginLL).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		root.findViewById(R.id.topOpenVipTV).performClick();
		assertEquals(OpenVipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void vipUserSeesTheNameAndNoOpenVipEntry() {
		Accounts.logIn(backend, 1);
		VipMainFragment fragment = new VipMainFragment();
		Views.show(fragment);
		View root = fragment.getView();
		assertEquals("小明", ((TextView) root.findViewById(R.id.nickTv)).getText().toString());
		// For a VIP the open entry is INVISIBLE, not GONE, so it still takes up its space in the
		// header.
		assertEquals(View.INVISIBLE, root.findViewById(R.id.topOpenVipTV).getVisibility());
	}

	@Test
	public void offlineTheDialogClosesAndTheRetryViewShows() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline before the fragment is shown.
		shadowOf(cm).setActiveNetworkInfo(null);
		VipMainFragment fragment = new VipMainFragment();
		Views.show(fragment);
		// getLatestDialog must be non-null here, so the fragment did open a dialog, and that
		// dialog must be closed again by the time show returns.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		TextView retry = fragment.getView().findViewById(R.id.mEmptyView2);
		assertEquals(View.VISIBLE, retry.getVisibility());
		assertEquals("网络不可用，点击重试", retry.getText().toString());
	}
}
