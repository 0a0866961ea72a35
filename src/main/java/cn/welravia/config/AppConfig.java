/*
 * Derives every server address from one base URL, read once from a system property and made to end
 * in "/", so callers can append paths directly. Most getters return that base unchanged, and
 * getBaseLineUrl adds the baseline query. The public mutable fields carry the city and baseline
 * parameters.
 */
package cn.welravia.config;

/**
 * Description:
 * 服务端地址与公共参数。所有地址都来自一个设置：系统属性 ivr.backend.url，
 * 默认 http://127.0.0.1:18080/（本机的后台替身）。ApiUrls 在类加载时拼好地址，所以这里不读运行时配置。<br/>
 */
public class AppConfig {

	/** 服务端根地址，以 "/" 结尾 */
	private static final String BASE_URL = withSlash(System.getProperty("ivr.backend.url",
			"http://127.0.0.1:18080/"));

	/** 城市编码（city_code、org_code、上传的 cityCode） */
	public static String servicePort = "350100";

	/** 基线版本号（base_line） */
	public static String baseLine = "410";

	/**
	 * Copied from baseLine when the class loads; later changes to baseLine do not update it.
	 */
	public static String baseLineValue = baseLine;

	/** 签名密钥：占位值，服务端不校验签名 */
	public static String keyPrimary = "YOUR_SIGN_KEY";

	public static String keySecondary = "YOUR_SIGN_SALT";

	private static String withSlash(String url) {
		return url.endsWith("/") ? url : url + "/";
	}

	public static String getBaseUrl() {
		return BASE_URL;
	}

	/** 带基线参数的服务类型查询地址，以 "&" 结尾，调用方接着拼参数 */
	public static String getBaseLineUrl() {
		// baseLine is read at call time, so a changed baseLine appears here.
		return BASE_URL + "icity-api-client-other/icity/service/baseline?base_line=" + baseLine + "&";
	}

	public static String getHostUrl() {
		return BASE_URL;
	}

	public static String getFallbackHostUrl() {
		return BASE_URL;
	}

	/** 上传文件的服务地址，也是上传后文件路径的前缀 */
	public static String getServerUrl() {
		return BASE_URL;
	}

	public static String getImageUrl() {
		return BASE_URL;
	}

	public static String getPicUrl() {
		return BASE_URL;
	}
}
