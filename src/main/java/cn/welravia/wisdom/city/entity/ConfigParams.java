/*
 * Holds one server base address taken from cached configuration; it may be null.
 */
package cn.welravia.wisdom.city.entity;

/**
 * 服务端下发的配置参数
 */
public class ConfigParams {

	private String BASE_URL;//动态服务器地址

	public ConfigParams(String baseUrl) {
		this.BASE_URL = baseUrl;
	}

	public String getBASE_URL() {
		return BASE_URL;
	}
}
