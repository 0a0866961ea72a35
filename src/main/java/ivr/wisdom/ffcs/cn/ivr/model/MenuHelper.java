/*
 * Converts a JSON array of menu objects into MenuItem instances in array order. Each key is read
 * with an opt getter, so a missing key gives an empty string, or zero for menu_order, rather than
 * an exception.
 */
package ivr.wisdom.ffcs.cn.ivr.model;

import cn.welravia.wisdom.city.sqlite.model.MenuItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the service menus from the getsubsservice reply, one MenuItem per object, in order.
 */
public class MenuHelper {

	public static ArrayList<MenuItem> makeAllV2(JSONArray jsonArray) {
		ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
		// A null array gives an empty list instead of failing.
		for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
			JSONObject json = jsonArray.optJSONObject(i);
			MenuItem item = new MenuItem();
			item.setMenuId(json.optString("menu_id"));
			item.setMenuName(json.optString("menu_name"));
			item.setMenuType(json.optString("menu_type"));
			item.setPackage_(json.optString("package"));
			item.setMain(json.optString("main"));
			item.setIcon(json.optString("icon"));
			item.setUrl(json.optString("url"));
			item.setAppUrl(json.optString("app_url"));
			item.setMap(json.optString("map"));
			// menu_order is the only numeric key and reads 0 when missing. The list is not sorted
			// by it.
			item.setMenuOrder(json.optInt("menu_order"));
			menuItems.add(item);
		}
		return menuItems;
	}
}
