/*
 * Parses the cached params JSON into a ConfigParams. A JSON object without BASE_URL still yields a
 * ConfigParams, whose base address is then null.
 */
package cn.welravia.wisdom.city.helper;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import cn.welravia.wisdom.city.entity.ConfigParams;

/**
 * 读取缓存的配置参数：配置文件 config_params 中 params 键保存的 JSON。
 */
public class ConfigParamsLoader {

	/**
	 * @return 配置参数；没有缓存或无法解析时返回 null
	 */
	public static ConfigParams load(Context context) {
		String text = context.getSharedPreferences("config_params", Context.MODE_PRIVATE).getString("params", null);
		if (text == null) {
			return null;
		}
		try {
			// Only text that is not a JSON object fails here and returns null.
			return new ConfigParams(new JSONObject(text).optString("BASE_URL", null));
		} catch (JSONException e) {
			return null;
		}
	}
}
