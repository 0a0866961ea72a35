/*
 * A serializable bean for one menu entry, with a getter and setter per private field and no other
 * logic. media is public and assigned directly. MenuNavigator reads url, falls back to appUrl, and
 * uses menuName as the default title. Serialization covers every field, including media, because
 * enums are serializable.
 */
package cn.welravia.wisdom.city.sqlite.model;

import java.io.Serializable;

/**
 * 服务菜单项：首页服务格子中的一项，或转成菜单的广告。menuType 为 SourceType 的 wap / native_app /
 * external_app；map 为以 "," 连接的 "key:value"。
 */
public class MenuItem implements Serializable {

	/**
	 * bannerWapShare is the only value, so a non-null media always means that source.
	 */
	public enum MenuTypeMedia {
		bannerWapShare
	}

	private String menuId;
	private String menuName;
	private String menuType;
	/**
	 * The trailing underscore is there because package is a Java keyword; the accessors keep the
	 * same spelling.
	 */
	private String package_;
	private String main;
	private String appUrl;
	private String url;
	private String map;
	private String icon;
	/**
	 * menuOrder is 0 until set, so items without an order share the same value.
	 */
	private int menuOrder;
	/**
	 * 菜单项的来源；服务格子中的服务为 null
	 */
	public MenuTypeMedia media;

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	public String getPackage_() {
		return package_;
	}

	public void setPackage_(String package_) {
		this.package_ = package_;
	}

	public String getMain() {
		return main;
	}

	public void setMain(String main) {
		this.main = main;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMap() {
		return map;
	}

	public void setMap(String map) {
		this.map = map;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getMenuOrder() {
		return menuOrder;
	}

	public void setMenuOrder(int menuOrder) {
		this.menuOrder = menuOrder;
	}
}
