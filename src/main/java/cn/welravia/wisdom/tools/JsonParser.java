package cn.welravia.wisdom.tools;

import com.alibaba.fastjson.JSON;

/**
 * Description:
 * JSON 解析与生成（fastjson）<br/>
 */
public class JsonParser {

	public static <T> T parse(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}
}
