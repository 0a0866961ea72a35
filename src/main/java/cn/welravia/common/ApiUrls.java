/*
 * Holds the server endpoint addresses as string constants, each made by appending a service path
 * to the base address from AppConfig. The initialisers run once, when the class is first
 * initialised, so a base address that changes afterwards is not reflected in these values. The
 * paths fall into a few groups: client content calls, other-service calls such as ads and network
 * speed-up, user account calls, and web agreement pages that share one agreement prefix.
 */
package cn.welravia.common;

import cn.welravia.config.AppConfig;

/**
 * Extends AppConfig so the initialisers can call getBaseUrl and getBaseLineUrl without
 * qualification; this class adds only constants.
 */
public class ApiUrls extends AppConfig {

	//订阅频道信息
	public static final String subjectChannelUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrSubjectChannel";

	//频道节目信息
	public static final String subjectChannelInfoUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrSubjectChannelVrInfo";

	//排行榜
	public static final String infoRankUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrInfoRank";

	//搜索
	public static final String searchInfosUrl = getBaseUrl() + "icity-api-client-vr/vr/service/searchVrInfos";

	//搜索菜单
	public static final String searchMenusUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listSearchMenus";

	//首页频道
	public static final String homePageTopChannelsUrl = getBaseUrl() + "icity-api-client-vr/vr/service/getHomePageTopVrChannels";

	/**
	 * Both index constants share the same client-content service group; the second differs only by
	 * the Exchange suffix on the path.
	 */
	public static final String vrInfoIndexUrl = getBaseUrl() + "icity-api-client-vr/vr/service/vrInfoIndex";

	public static final String vrInfoIndexExchangeUrl = getBaseUrl() + "icity-api-client-vr/vr/service/vrInfoIndexExchange";

	//根据频道id查询新闻
	public static final String channelVrInfoUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrInfoByChannel";
	//根据类型查询广告信息
	public static final String advInfoUrl = getBaseUrl() + "icity-api-client-other/icity/service/adv/advinfo/getAdvinfoByType";
	//添加新闻播放记录
	public static final String addPlayLogUrl = getBaseUrl() + "icity-api-client-vr/vr/service/addVrInfoPlayLog";
	//网络加速
	public static final String networkSpeedUpUrl = getBaseUrl() + "icity-api-client-other/icity/service/networkSpeedUp";
	//获取新闻详情
	public static final String vrInfoDetailUrl = getBaseUrl() + "icity-api-client-vr/vr/service/getVrInfoDetail";
	/**
	 * Unlike the others, this one starts from getBaseLineUrl and appends query parameters instead
	 * of a service path. No separator is added here, so the parameters follow that base exactly as
	 * it is returned.
	 */
	public static final String serviceTypeUrl = getBaseLineUrl() + "serviceType=1010&os_type=1";
	//vip列表
	public static final String vipProductUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrVipProduct";
	//沉浸式频道
	public static final String channelImmersionUrl = getBaseUrl() + "icity-api-client-vr/vr/service/listVrChnanelImmersion";

	//登陆
	public static final String loginUrl = getBaseUrl() + "icity-api-vr-major/vr/service/user/commonLogin";

	//获取验证码
	public static final String validateCodeUrl = getBaseUrl()
			+ "icity-api-vr-major/vr/service/user/commonGetValidateCode";

	//注册
	public static final String registerUrl = getBaseUrl()
			+ "icity-api-vr-major/vr/service/user/commonRegister";

	//修改用户信息
	public static final String modifyUrl = getBaseUrl()
            + "icity-api-vr-major/vr/service/user/modify";

	//查询用户信息
	public static final String queryUrl = getBaseUrl()
            + "icity-api-vr-major/vr/service/user/query";

	//重置密码
	public static final String resetPasswordUrl = getBaseUrl()
			+ "icity-api-vr-major/vr/service/user/resetPassword";

	//校验重置密码的验证码
	public static final String checkResetValidateCodeUrl = getBaseUrl()
            + "icity-api-vr-major//vr/service/user/checkResetValidateCode";

	//订阅频道
	public static final String subscribeSubjectChannelUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/subscribeSubjectChannel";

	//收藏列表
	public static final String listCollectVrInfoUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/listCollectVrInfo";

	//收藏
	public static final String collectVrInfoUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/collectVrInfo";

	//订单列表
	public static final String ordersUrl = getBaseUrl()
			+ "icity-api-client-vr/vr/service/listOrders";

	/**
	 * Built like the order and VIP constants around it, from getBaseUrl plus a client-content
	 * service path, and fixed at class initialisation.
	 */
	public static final String payMsgUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/getPayMsg";

	/**
	 * Shares the client-content group with vipProductUrl and payMsgUrl, and is likewise fixed when
	 * the class is initialised.
	 */
	public static final String checkVipUserUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/checkIsVipUser";

	//新闻点赞
	public static final String thumpUpVrInfoUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/thumpUpVrInfo";

    //批量删除收藏
	public static final String batchDeleteCollectUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/batchDeleteCollectVrInfo";

    //协议头部地址
    public static final String agreementBaseUrl = getBaseUrl() + "icity-api-client-web/vr/agreement/icity_ivr_ver/";

    //隐私条款
	public static final String privacyAgreementUrl = agreementBaseUrl + "user_privacy_agreement";

    //vip网络通信协议
	public static final String vipNetworkAgreementUrl = agreementBaseUrl + "vip_network_serve_agreement";

    //vip服务协议
	public static final String vipServeAgreementUrl = agreementBaseUrl + "vip_serve_agreement";

    //vip续费协议
	public static final String vipContinuousMonthAgreementUrl = agreementBaseUrl + "vip_continuous_month_agreement";

    //查询是否正在播出
	public static final String isBeingBroadcastUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/isBeingBroadcast";

    //校验白名单
	public static final String checkWhiteListUrl = getBaseUrl()
            + "icity-api-client-vr/vr/service/checkIsWhiteList";
}
