/*
 * Sends a change-password request. It gathers device and app fields, encodes the password, signs
 * the request with a hash of mobile, imsi, imei and the timestamp, and posts the map as JSON to
 * ApiUrls.loginUrl. The reply goes to the ResponseCallback given to HttpRequestTask.create.
 * submitPassword only forwards to postPassword.
 */
package cn.welravia.personcenter.api;

import android.content.Context;

import cn.welravia.config.AppConfig;
import cn.welravia.config.R;
import cn.welravia.common.ApiUrls;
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
 * 修改密码请求类
 */
public class PasswordChanger {

	private Context context;

	public PasswordChanger(Context context) {
		this.context = context;
	}

	public void submitPassword(final String phoneNum, final String passWord, ResponseCallback callback) {
		postPassword(phoneNum, passWord, callback);
	}

	//修改密码
	public void postPassword(final String phoneNum, final String passWord, ResponseCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		// One timestamp feeds both the timestamp field and the signature, so the server can
		// rebuild the same hash; reading the time twice could give two different values.
		String timeStamp = TimeUtils.getTimestamp();
		String imsi = DeviceUtils.getSubscriberId(context);
		// A blank subscriber id is replaced before it goes into the map and the hash, so both
		// carry the same value.
		if (StringUtils.isBlank(imsi)) {
			imsi = "0000000000000000";
		}
		String imei = DeviceUtils.getDeviceId(context);

		params.put("mobile", phoneNum);
		params.put("os_type", "android");
		params.put("city_code", AppConfig.servicePort);
		params.put("org_code", AppConfig.servicePort);
		params.put("base_line", ApiUrls.baseLine);
		params.put("client_version", "" + DeviceUtils.getVersionCode(context));
		params.put("timestamp", timeStamp);
		params.put("product_id", "icity");
		params.put("client_type", context.getString(R.string.version_name_update));
		params.put("longitude", "unknown");
		params.put("latitude", "unknown");
		params.put("client_channel_type", context.getString(R.string.version_name_update));
		params.put("imsi", imsi);
		params.put("imei", imei);
		// Only non-blank input is passed to PasswordEncoder; a blank or null password is sent as
		// given.
		if (!StringUtils.isBlank(passWord)) {
			params.put("password", PasswordEncoder.encode(passWord));
		}else {
			params.put("password", passWord);
		}

		try {
			// The hash inputs run in this order: mobile, imsi, imei, salt, timestamp. Reordering
			// them changes the signature.
			params.put("sign", CryptoUtils.encryptAndEncode("YOUR_SIGN_KEY",
					timeStamp, CryptoUtils.md5(phoneNum, imsi, imei, "YOUR_SIGN_SALT", timeStamp)));
		} catch (Exception e) {
			e.getLocalizedMessage();
		}

		final String verifyCodeUrl = ApiUrls.loginUrl;
		HttpRequestTask task = HttpRequestTask.create(callback, context, null);
		task.setContentType("application/json;charset=UTF-8");
		task.setRequestInfo(verifyCodeUrl, JSON.toJSONString(params),
				context.getString(R.string.version_name_update));
		task.execute();
	}
}
