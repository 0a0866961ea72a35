/*
 * Holds process-wide static settings. init reads resource strings, builds directory paths on the
 * SD card, takes baseUrl from ConfigParamsLoader and only then sets the initialized flag. Callers
 * check isInitialized before calling init. getServerUrl builds the server address from baseUrl
 * when one was loaded.
 */
package cn.welravia.wisdom.city.config;

import android.content.Context;

import cn.welravia.wisdom.city.entity.ConfigParams;
import cn.welravia.wisdom.city.helper.ConfigParamsLoader;
import cn.welravia.wisdom.city.resource.AppResourceIds;
import cn.welravia.wisdom.tools.FileUtil;
import cn.welravia.wisdom.tools.StringUtils;

import java.io.File;

public class AppConfig extends cn.welravia.config.AppConfig {

	public static String umengKey;

	public static String umengChannelKey = "UMENG_CHANNEL";

	public static String appChannelIdKey = "APP_CHANNEL_ID";
	
	public static String pushAppId;

	public static String reportAction;

	public static String refreshMsgCountAction;

	/**
	 * Sd卡位置信息
	 */
	public static String sdcardCityRoot;

	public static String splashDir;

	public static String apkDir;

	public static String bottomIconsDir;

	public static String personCenterIconsDir;

	public static String webDir;

	public static String userHeadPhotoDir;
	// home背景
	public static String homeBgDir;	
	public static String cityImageCacheDir;

	public static String tmpDir;

	public static String baseUrl;

	/**
	 * Stays false until init has assigned every field, so callers can skip repeat work.
	 */
	private static boolean initialized = false;

	public static void init(Context context) {
		// umeng key
		umengKey = context.getString(AppResourceIds.StringIds.umeng_key);
		// 推送 application id
		pushAppId = context.getString(AppResourceIds.StringIds.push_application_id);

		// Each directory below is this root plus a resource suffix; for example, a card path
		// "/sdcard" and a suffix "/city" give "/sdcard/city", so the root must be set before the
		// others.
		sdcardCityRoot = FileUtil.getSdCardPath()
				+ context.getString(AppResourceIds.StringIds.sdcard_city_root);

		splashDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_splashs);

		webDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcrad_web);

		apkDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_apk);
		bottomIconsDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_bottom_icons);
		
		personCenterIconsDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_person_center_icons);
		
		userHeadPhotoDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_user_headphoto);
		
		homeBgDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_home_bg);
		
		cityImageCacheDir = sdcardCityRoot
				+ context
						.getString(AppResourceIds.StringIds.sdcard_city_image_cache);

		tmpDir = sdcardCityRoot
				+ context.getString(AppResourceIds.StringIds.sdcard_city_tmp_dir);

		reportAction = context
				.getString(AppResourceIds.StringIds.report_action);

		refreshMsgCountAction = context
				.getString(AppResourceIds.StringIds.refresh_msg_count_action);

		ConfigParams configParams = ConfigParamsLoader.load(context);
		// When the loader returns null, baseUrl keeps its earlier value, which is null on the
		// first run, and getServerUrl then takes its fallback branch.
		if (configParams != null) {
			baseUrl = configParams.getBASE_URL();
		}

		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * 获取动态服务器地址
	 * 
	 * @return
	 */
	public static String getServerUrl() {
		if (!StringUtils.isEmpty(baseUrl)) {
			return baseUrl + File.separator;
		} else if ("www.portal.example".equals("www.portal.example")
				|| "www.portal.example".equals("prod.portal.example")) {
			return "http://pic.portal.example:8081" + File.separator;
		} else {
			return getBaseUrl();
		}
	}
}
