/*
 * Builds the intent from the menu item and starts BrowserActivity from the given activity; it is
 * not started for a result.
 */
package cn.welravia.wisdom.city.menu;

import android.app.Activity;
import android.content.Intent;

import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import cn.welravia.wisdom.city.web.BrowserActivity;
import cn.welravia.wisdom.tools.StringUtils;

/**
 * Opens a wap menu in BrowserActivity: its url (or, without one, its appUrl) under the given title,
 * or under the menu's name when the title is empty.
 */
public class MenuNavigator {

	public static void navigate(Activity activity, MenuItem menuItem, String title) {
		// url wins when it is non-empty. For example, url "" with appUrl "a.html" opens "a.html";
		// if both are empty, the browser receives that empty value.
		String url = StringUtils.isEmpty(menuItem.getUrl()) ? menuItem.getAppUrl() : menuItem.getUrl();
		Intent intent = new Intent(activity, BrowserActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", StringUtils.isEmpty(title) ? menuItem.getMenuName() : title);
		activity.startActivity(intent);
	}
}
