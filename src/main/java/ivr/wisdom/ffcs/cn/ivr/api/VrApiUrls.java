/*
 * Builds the fixed endpoint URLs for the VR listing, search, home page and advertising services by
 * appending a path to the base URL from the inherited getBaseUrl(). Each constant is computed
 * once, when the class is first initialized, so a base URL changed afterwards does not reach these
 * strings.
 */
package ivr.wisdom.ffcs.cn.ivr.api;

import cn.welravia.config.AppConfig;

/**
 * Extends AppConfig only so getBaseUrl() can be called unqualified; the paths are appended with no
 * separator added, so the base URL must already end with the separator the paths need.
 */
public class VrApiUrls extends AppConfig {

	/**
	 * ivr-listVrSubjectChannel
	 */
	public static final String subjectChannelUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrSubjectChannel";

	/**
	 * ivr-listVrSubjectChannelVrInfo
	 */
	public static final String subjectChannelVrInfoUrl = getBaseUrl()
			+ "icity-api-client-vr/vr/service/listVrSubjectChannelVrInfo";

	/**
	 * ivr-listVrInfoRank
	 */
	public static final String vrInfoRankUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrInfoRank";

	/**
	 * ivr-searchVrInfos
	 */
	public static final String searchVrInfosUrl = getBaseUrl() + "icity-api-client-vr/vr/service/searchVrInfos";

	/**
	 * ivr-listSearchMenus
	 */
	public static final String listSearchMenusUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listSearchMenus";

	/**
	 * ivrhometop--首页
	 */
	public static final String homePageTopChannelsUrl = getBaseUrl() + "icity-api-client-vr/vr/service/getHomePageTopVrChannels";

	/**
	 * ivrvrInfoIndex--首页
	 */
	public static final String vrInfoIndexUrl = getBaseUrl() + "icity-api-client-vr/vr/service/vrInfoIndex";


	/**
	 * ivrvrInfoIndexExchange--首页
	 */
	public static final String vrInfoIndexExchangeUrl = getBaseUrl() + "icity-api-client-vr/vr/service/vrInfoIndexExchange";

	/**
	 * 全景通-listVrInfoByChannel--分类展示
	 */
	public static final String vrInfoByChannelUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrInfoByChannel";

	/**
	 * 广告信息--首页广告轮播
	 */
	public static final String advInfoByTypeUrl = getBaseUrl() + "icity-api-client-other/icity/service/adv/advinfo/getAdvinfoByType";
}
