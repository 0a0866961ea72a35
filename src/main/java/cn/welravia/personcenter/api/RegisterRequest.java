/*
 * Builds and sends the registration request; register only forwards to requestRegister.
 * requestRegister fills a map with the mobile number, device identifiers, app and channel info, a
 * timestamp, the encoded password and the validation code. It then adds a "sign" value built from
 * the timestamp and an MD5 over the identifying fields, and posts the map as a JSON body to
 * ApiUrls.registerUrl through HttpRequestTask, which reports to the given callback.
 */
package cn.welravia.personcenter.api;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.config.AppConfig;
import cn.welravia.config.ResourceIds;
import cn.welravia.personcenter.util.PasswordEncoder;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterRequest {
	private Context context;

	public RegisterRequest(Context context) {
		this.context = context;
	}

	public void register(String userName, String password, String validCode,
			ResponseCallback baseCallback) {
		requestRegister(userName, password, validCode, baseCallback);
	}

	/**
	 * 注册
	 */
	public void requestRegister(String userName, String password,
			String validCode, ResponseCallback baseCallback) {

		Map<String, Object> params = new HashMap<String, Object>();
		// One timestamp feeds the "timestamp" parameter and both parts of the sign, so they always
		// agree.
		String timestampNmber = TimeUtils.getTimestamp();

		String mImsi = DeviceUtils.getSubscriberId(context);
		// When no subscriber id is available a fixed default is sent, and the same value goes into
		// the signature.
		if (StringUtils.isEmpty(mImsi)) {
			mImsi = "0000000000000000";
		}
		String mImei = DeviceUtils.getDeviceId(context);

		params.put("mobile", userName);
		params.put("os_type", "android");
		params.put("city_code", AppConfig.servicePort);
		params.put("org_code", AppConfig.servicePort);
		params.put("base_line", ApiUrls.baseLine);
		params.put("client_version", DeviceUtils.getVersionCode(context) + "");
		params.put("timestamp", timestampNmber);
		params.put("product_id", "icity");

		params.put("client_type",
				context.getString(ResourceIds.StringRes.version_name_update));

		// Location is not collected; both coordinates are always sent as "unknown".
		params.put("longitude", "unknown");
		params.put("latitude", "unknown");
		params.put("client_channel_type",
				context.getString(ResourceIds.StringRes.version_name_update));
		params.put("imsi", mImsi);
		params.put("imei", mImei);

		String pwd = password;
		// Only a non-empty password goes through PasswordEncoder; a null or empty one is sent as
		// it is.
		if (!StringUtils.isEmpty(password)) {
			pwd = PasswordEncoder.encode(password);
		}
		params.put("password", pwd);
		params.put("random_type", "register");
		params.put("validate_code", validCode);

		// If signing throws, the exception is dropped and the request goes out with no "sign"
		// entry.
		try {
			// sign签名
			params.put(
					"sign",
					CryptoUtils.encryptAndEncode(
							"YOUR_SIGN_KEY",
							new String[] {
									timestampNmber,
									CryptoUtils
											.md5(userName,
													mImsi,
													mImei,
													validCode,
													"YOUR_SIGN_SALT",
													timestampNmber) }));
		} catch (Exception e) {
			e.getLocalizedMessage();
		}

		String puttingUrl = ApiUrls.registerUrl;
		HttpRequestTask task = HttpRequestTask.create(baseCallback, context,
				null);
		// The JSON content type matches the JSON.toJSONString body set below.
		task.setContentType("application/json;charset=UTF-8");
		task.setRequestInfo(puttingUrl, JSON.toJSONString(params),
				context.getString(ResourceIds.StringRes.version_name_update));
		// execute starts the request; the outcome comes back through baseCallback, not through
		// this method.
		task.execute();

	}
}
