/*
 * Walks through buying a membership on OpenVipActivity. open() waits for the prices, and goPay()
 * ticks Alipay and presses pay. The tests then read the orders the backend recorded and the VIP
 * flag in SessionManager. A payment left unanswered ends unpaid, while one primed through
 * PayTask.answerNextPayment completes.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;

import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.ivr.R;
import testsupport.AppTest;
import testsupport.Accounts;
import testsupport.Views;

public class OpenVipActivityTest extends AppTest {

	/** The screen once its prices show. */
	private OpenVipActivity open() {
		OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
		TextView price = activity.findViewById(R.id.tv_pay_money);
		// Waiting for the price "15.00" keeps the pay clicks from running before the screen is
		// filled.
		idleUntil(() -> "15.00".equals(price.getText().toString()));
		return activity;
	}

	private OpenVipActivity goPay() {
		OpenVipActivity activity = open();
		Views.click(activity.findViewById(R.id.ali_pay));
		Views.click(activity.findViewById(R.id.go_pay));
		return activity;
	}

	@Test
	public void unpaidPurchaseLeavesAnUnpaidOrderAndOffersToPayAgain() {
		Accounts.logIn(backend, 0);
		OpenVipActivity activity = goPay();
		idleUntil(() -> Views.inDialog("重新支付") != null);
		// Orders are keyed by the account's mobile number; the purchase adds one unpaid 包月VIP
		// order.
		JSONArray orders = (JSONArray) backend.state().table("orders").get(Accounts.MOBILE);
		assertEquals(1, orders.size());
		assertEquals("包月VIP", orders.getJSONObject(0).getString("product_name"));
		assertEquals(0, orders.getJSONObject(0).getIntValue("status"));
		assertFalse(SessionManager.getInstance().isVip(activity));
		Views.click(Views.inDialog("重新支付"));
		idleUntil(() -> Views.inDialog("支付失败") != null);
		// Paying again from the dialog reuses that order: the count stays at 1 and the user is
		// still not VIP.
		assertEquals(1, orders.size());
		assertFalse(SessionManager.getInstance().isVip(activity));
	}

	@Test
	public void paidPurchaseMakesTheUserVip() {
		Accounts.logIn(backend, 0);
		// Primes the next Alipay result with "9000", which takes the purchase to the success
		// dialog and VIP.
		PayTask.answerNextPayment("9000");
		OpenVipActivity activity = goPay();
		idleUntil(() -> Views.inDialog("恭喜您，成功开通VIP会员") != null);
		assertTrue(SessionManager.getInstance().isVip(activity));
	}

	@Test
	public void noPayMethodIsTickedUntilOneIsTapped() {
		Accounts.logIn(backend, 0);
		OpenVipActivity activity = open();
		View aliPay = activity.findViewById(R.id.btn_ali_pay);
		assertEquals(R.mipmap.pay_nomal, shadowOf(aliPay.getBackground()).getCreatedFromResId());
		// Pressing pay with no method ticked shows a toast asking for one.
		Views.click(activity.findViewById(R.id.go_pay));
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		Views.click(activity.findViewById(R.id.ali_pay));
		assertEquals(R.mipmap.pay_checked, shadowOf(aliPay.getBackground()).getCreatedFromResId());
	}

	@Test
	public void guestIsAskedToLogIn() {
		// There is no logIn call here, so the flow stops at the login prompt and the orders table
		// stays empty.
		OpenVipActivity activity = goPay();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(backend.state().table("orders").isEmpty());
	}
}
