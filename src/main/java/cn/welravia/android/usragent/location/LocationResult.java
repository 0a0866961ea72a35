/*
 * Wraps a location reply, keeping ret and three place names as strings. A missing ret defaults to
 * "1", so an empty reply counts as no result, and missing names become empty strings. isError
 * holds only when ret is neither "0" nor "1"; for example, "2" is an error.
 */
package cn.welravia.android.usragent.location;

import org.json.JSONObject;

/**
 * 定位服务的应答：ret "0" 定位到地址，"1" 无结果，其他为出错。
 */
public final class LocationResult {

	private final String ret;
	private final String country;
	private final String province;
	private final String city;

	LocationResult(JSONObject json) {
		ret = json.optString("ret", "1");
		country = json.optString("country");
		province = json.optString("province");
		city = json.optString("city");
	}

	public boolean isEmpty() {
		return "1".equals(ret);
	}

	public boolean isError() {
		return !"0".equals(ret) && !isEmpty();
	}

	public String getCountry() {
		return country;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	@Override
	public String toString() {
		return ret + " " + country + " " + province + " " + city;
	}
}
