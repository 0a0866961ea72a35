/*
 * Covers the order list and the pay screen. The backend's orders table is seeded for the logged-in
 * account, and MyPayOrdersActivity lists it in pages. Its pay entry hands an order id to
 * PayOrderActivity, which the tests build from the captured intent. The last test checks that
 * reloading on resume replaces the paged rows rather than adding to them.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import ivr.wisdom.ffcs.cn.ivr.activity.vip.PayOrderActivity;
import testsupport.AppTest;
import testsupport.Accounts;
import testsupport.Screens;
import testsupport.Timed;
import testsupport.Views;

import cn.welravia.wisdom.ivr.R;

public class MyPayOrdersActivityTest extends AppTest {

	/**
	 * Builds one order by splicing the arguments into a JSON string, so name must hold no quote or
	 * backslash. Every order is product 2, one item, 40.0 in total.
	 */
	private static JSONObject order(int id, int status, String name) {
		return JSONObject.parseObject("{\"id\":" + id + ",\"product_id\":2,\"product_name\":\"" + name
				+ "\",\"product_count\":1,\"total_price\":40.0,\"pay_type\":1,\"status\":" + status
				+ ",\"create_time\":\"2024-05-01 10:00:00\"}");
	}

	@Test
	public void ordersAreListedAndAnUnpaidOneCanBePaid() {
		Accounts.logIn(backend, 0);
		JSONArray orders = new JSONArray();
		// Order 11 is unpaid (status 0) and order 12 is paid (status 1), so both status labels and
		// a 去支付 button appear.
		orders.add(order(11, 0, "季度VIP"));
		orders.add(order(12, 1, "包月VIP"));
		backend.state().table("orders").put(Accounts.MOBILE, orders);
		MyPayOrdersActivity activity = Robolectric.buildActivity(MyPayOrdersActivity.class).setup().get();
		View root = activity.getWindow().getDecorView();
		idleUntil(() -> Screens.withText(root, "包月VIP") != null);
		assertNotNull(Screens.withText(root, "未支付"));
		assertNotNull(Screens.withText(root, "已支付"));
		Views.click(Screens.withText(root, "去支付"));
		Intent pay = shadowOf(activity).getNextStartedActivity();
		// The order id travels as a string extra, here "11" for the unpaid order.
		assertEquals("11", pay.getStringExtra("k_order_id"));
		PayOrderActivity payOrder = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
		Views.click(payOrder.findViewById(R.id.go_pay));
		// Without a completed payment the pay screen ends in the 重新支付 dialog. The seeded list
		// keeps both orders, with the first still unpaid.
		idleUntil(() -> Views.inDialog("重新支付") != null);
		assertEquals(2, orders.size());
		assertEquals(0, orders.getJSONObject(0).getIntValue("status"));
	}

	@Test
	public void anOrderIsPaidWithTheMethodWhoseRowIsTapped() {
		Accounts.logIn(backend, 0);
		Intent pay = new Intent().putExtra("k_product_id", "1").putExtra("k_order_id", "11").putExtra("product_id", "2");
		PayOrderActivity payOrder = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
		Views.click(payOrder.findViewById(R.id.wechat_pay));
		// The shadow drawable reports the resource it was created from, which shows that the
		// tapped row's button is ticked and the other is not.
		assertEquals(R.mipmap.pay_checked, shadowOf(payOrder.findViewById(R.id.btn_wechat_pay).getBackground()).getCreatedFromResId());
		assertEquals(R.mipmap.pay_nomal, shadowOf(payOrder.findViewById(R.id.btn_ali_pay).getBackground()).getCreatedFromResId());
		Views.click(payOrder.findViewById(R.id.go_pay));
		assertEquals("微信支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void comingBackAfterASecondPageListsEachOrderOnce() throws ReflectiveOperationException {
		Accounts.logIn(backend, 0);
		JSONArray orders = new JSONArray();
		for (int id = 1; id <= 12; id++) {
			orders.add(order(id, 1, "包月VIP"));
		}
		backend.state().table("orders").put(Accounts.MOBILE, orders);
		ActivityController<MyPayOrdersActivity> controller = Robolectric.buildActivity(MyPayOrdersActivity.class).setup();
		PullToRefreshListView list = controller.get().findViewById(R.id.list_view);
		ListView rows = list.getRefreshableView();
		// The list wraps its adapter with header and footer views, so counts come from the wrapped
		// adapter. The first page holds 10 of the 12 orders.
		idleUntil(() -> rows.getAdapter() != null && ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 10);
		Timed.pullUp(list);
		idleUntil(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 12);
		// Pausing and resuming reloads the list. If the reload appended the first page to the 12
		// rows shown, the count would reach 22; settling at 10 shows the rows were replaced.
		controller.pause().resume();
		idleUntil(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() != 12);
		assertEquals(10, ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount());
	}
}
