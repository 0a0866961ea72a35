/*
 * Appends "sso" directly to AppConfig.getServerUrl() with no separator, so that address must end
 * in "/".
 */
package cn.welravia.wisdom.city.helper;

import android.content.Context;

import cn.welravia.wisdom.city.config.AppConfig;

/**
 * 单点登录服务地址
 */
public class SsoUrlHelper {

	/** 动态服务器地址下的 sso 路径 */
	public static String getSsoUrl(Context context) {
		return AppConfig.getServerUrl() + "sso";
	}
}
