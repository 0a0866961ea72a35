/*
 * String codes naming where a page was opened from: wap, native app, external app or side
 * navigation menu, plus two numeric code strings.
 */
package cn.welravia.common;

/**
 * 页面来源类型
 */
public final class SourceType {
    //wap端
    public static String wapSource = "wap";
    //原生app
    public static String nativeAppSource = "native_app";
    //外部app
    public static String externalAppSource = "external_app";
    //侧滑栏下的导航菜单
    public static String naviMenuSource = "navi_menu";
    public static String sourceCodeOne = "1";
    public static String sourceCodeTwo = "2";


}
