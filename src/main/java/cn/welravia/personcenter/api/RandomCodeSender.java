/*
 * Asks the server to send an SMS code to a mobile number. It builds the shared device and app
 * fields, adds the caller's random_type, signs with mobile, imsi, imei and timestamp, and posts
 * the JSON to ApiUrls.validateCodeUrl. The reply reaches the given callback. sendRandomCode
 * forwards to postRandomCode.
 */
package cn.welravia.personcenter.api;

import android.content.Context;
import android.util.Log;

import cn.welravia.config.AppConfig;
import cn.welravia.config.R;
import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class RandomCodeSender {
	private Context context;

	public RandomCodeSender(Context context) {
		this.context = context;
	}

	public void sendRandomCode(String phoneNum, String randomType, ResponseCallback callback) {
		postRandomCode(phoneNum, randomType, callback);
	}

	/**
	 * 发送短信验证码
	 */
	public void postRandomCode(final String phoneNum, final String randomType, ResponseCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		String timeStamp = TimeUtils.getTimestamp();
		String imsi = DeviceUtils.getSubscriberId(context);
		// Replaced before hashing so the map and the signature use the same imsi.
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
		// Passed through from the caller without checks; a null is stored as null. The reset flow
		// elsewhere uses "forget".
		params.put("random_type", randomType);

		try {
			// random_type is not a hash input, so the signature is the same for every type given
			// the same mobile, device and timestamp.
			params.put("sign", CryptoUtils.encryptAndEncode("YOUR_SIGN_KEY",
					timeStamp, CryptoUtils.md5(phoneNum, imsi, imei, "YOUR_SIGN_SALT", timeStamp)));
		} catch (Exception e) {
			e.getLocalizedMessage();
		}

		final String verifyCodeUrl = ApiUrls.validateCodeUrl;
		HttpRequestTask task = HttpRequestTask.create(callback, context, null);
		Log.e("yepx", "短信验证码相关参数：" + params.toString());
		task.setContentType("application/json;charset=UTF-8");
		task.setRequestInfo(verifyCodeUrl, JSON.toJSONString(params),
				context.getString(R.string.version_name_update));
		task.execute();
	}
}
