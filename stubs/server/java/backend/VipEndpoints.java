/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 * VIP: the products of data/backend/vip.json ("vip_products") and each user's orders in table
 * "orders" (mobile -> JSONArray, newest first). An order starts unpaid (status 0); paying happens
 * between the app and the billing service, which this stand-in does not reach.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class VipEndpoints {

	private VipEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
		routes.put("listVrVipProduct", req -> req.state.list("vip_products"));
		routes.put("getPayMsg", req -> {
			String mobile = AccountEndpoints.user(req).getString("account");
			JSONArray orders = (JSONArray) req.state.table("orders").computeIfAbsent(mobile, key -> new JSONArray());
			int orderId = req.intParam("order_id", 0);
			JSONObject order = null;
			for (int i = 0; i < orders.size() && orderId != 0; i++) {
				if (orders.getJSONObject(i).getIntValue("id") == orderId) {
					order = orders.getJSONObject(i);
				}
			}
			if (orderId != 0 && (order == null || order.getIntValue("status") != 0)) {
				throw new BackendServer.ApiError("订单不存在或不可支付");
			}
			if (order == null) {
				order = newOrder(req, req.param("vip_product_id"));
				orders.add(0, order);
			}
			JSONObject payMsg = new JSONObject(true);
			payMsg.put("pay_type", req.intParam("pay_type", 1));
			payMsg.put("content", "out_trade_no=" + order.getIntValue("id") + "&subject=" + order.getString("product_name")
					+ "&total_amount=" + order.getString("total_price"));
			return payMsg;
		});
		routes.put("listOrders", req -> {
			JSONArray orders = (JSONArray) req.state.table("orders")
					.getOrDefault(AccountEndpoints.user(req).getString("account"), new JSONArray());
			return req.page(orders, "order_list", 10);
		});
	}

	private static JSONObject newOrder(BackendServer.Request req, String productId) throws BackendServer.ApiError {
		for (Object item : req.state.list("vip_products")) {
			JSONObject product = (JSONObject) item;
			if (product.getString("id").equals(productId)) {
				JSONObject order = new JSONObject(true);
				order.put("id", req.state.nextId());
				order.put("product_id", product.getIntValue("id"));
				order.put("product_name", product.getString("product_name"));
				order.put("product_count", 1);
				order.put("total_price", product.getDouble("product_discount_price"));
				order.put("pay_type", req.intParam("pay_type", 1));
				order.put("status", 0);
				order.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				return order;
			}
		}
		throw new BackendServer.ApiError("会员产品不存在");
	}
}
