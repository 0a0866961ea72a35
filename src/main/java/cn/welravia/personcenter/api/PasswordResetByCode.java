/*
 * Sends a forgotten-password reset. It encodes the new password, adds the SMS code as
 * validate_code with random_type "forget", signs the map and posts it as JSON to
 * ApiUrls.resetPasswordUrl. The reply goes to the given callback. resetPasswordWithCode passes its
 * cRandom argument into the cValidateCode slot of resetPasswordByCode.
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
 * 申请重置密码
 */
public class PasswordResetByCode {

	private Context context;

	public PasswordResetByCode(Context context) {
		this.context = context;
	}

	//cRandom是手机收到的短信验证码，作为验证码提交；cValidateCode未使用
	public void resetPasswordWithCode(final String phoneNum, final String newCipher, final String cValidateCode, final String cRandom, ResponseCallback callback) {
		resetPasswordByCode(phoneNum, newCipher, cRandom, callback);
	}

	public void resetPasswordByCode(final String phoneNum, final String newCipher, final String cValidateCode, ResponseCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		String timeStamp = TimeUtils.getTimestamp();
		// The fallback has to run before signing, because imsi is one of the hash inputs below.
		String imsi = DeviceUtils.getSubscriberId(context);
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
		// No blank check guards this call, unlike in PasswordChanger, so PasswordEncoder always
		// receives newCipher.
		params.put("password", PasswordEncoder.encode(newCipher));
		params.put("validate_code", cValidateCode);
		// Fixed to "forget", the same value SmsCodeSender sends when it checks a code for this
		// flow.
		params.put("random_type", "forget");

		try {
			// The code sits between imei and salt in the hash, so the signature binds the
			// submitted code to this mobile and device; a different code gives a different sign.
			params.put("sign", CryptoUtils.encryptAndEncode("YOUR_SIGN_KEY",
					timeStamp, CryptoUtils.md5(phoneNum, imsi, imei, cValidateCode, "YOUR_SIGN_SALT", timeStamp)));
		} catch (Exception e) {
			e.getLocalizedMessage();
		}

		final String verifyCodeUrl = ApiUrls.resetPasswordUrl;
		HttpRequestTask task = HttpRequestTask.create(callback, context, null);
		task.setContentType("application/json;charset=UTF-8");
		task.setRequestInfo(verifyCodeUrl, JSON.toJSONString(params),
				context.getString(R.string.version_name_update));
		task.execute();
	}
}
