/*
 * Groups a parent menu item with its list of service items and sorts groups by the parent's menu
 * order.
 */
package ivr.wisdom.ffcs.cn.ivr.model;

import cn.welravia.wisdom.city.sqlite.model.MenuItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable,Comparable<Category> {
	
	private MenuItem menu;

	/**
	 * setServices swaps in the caller's list, and addSubMenu then appends to it.
	 */
	private List<MenuItem> mServices = new ArrayList<MenuItem>();
	private boolean showMore = true;

	
	/**
	 * Ascending by order: 2 against 5 gives -1. Both categories need a menu set, or this throws.
	 */
	@Override
	public int compareTo(Category another) {
		return menu.getMenuOrder()>another.getMenu().getMenuOrder()?1:-1;
	}

	public MenuItem getMenu() {
		return menu;
	}

	public List<MenuItem> getServices() {
		return mServices;
	}

	public boolean isShowMore() {
		return showMore;
	}

	public void setMenu(MenuItem menu) {
		this.menu = menu;
	}

	public void setServices(List<MenuItem> mServices) {
		this.mServices = mServices;
	}


	public void setShowMore(boolean showMore) {
		this.showMore = showMore;
	}

	
	public void addSubMenu(MenuItem subMenu) {
		mServices.add(subMenu);
	}
}
