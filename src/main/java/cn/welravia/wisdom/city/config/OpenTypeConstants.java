/*
 * Shared string codes for open types and menu types; the fields are public static but not final,
 * so any code can reassign them.
 */
package cn.welravia.wisdom.city.config;

public final class OpenTypeConstants {

	public static String openTypeWap = "wap";

	public static String openTypeNativeApp = "native_app";

	public static String openTypeExternalApp = "external_app";

	public static String menuTypeNavi = "navi_menu";

	public static String typeFirst = "1";

	public static String typeSecond = "2";
}
