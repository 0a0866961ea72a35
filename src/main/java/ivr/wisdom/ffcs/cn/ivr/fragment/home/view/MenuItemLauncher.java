/*
 * Opens a menu item from an activity by passing it to MenuNavigator with an empty string as the
 * third argument.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home.view;

import android.app.Activity;

import cn.welravia.wisdom.city.menu.MenuNavigator;
import cn.welravia.wisdom.city.sqlite.model.MenuItem;

public class MenuItemLauncher {

	public static void launch(Activity activity, MenuItem menuItem) {

		MenuNavigator.navigate(activity, menuItem, "");
	}
}
