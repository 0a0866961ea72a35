/*
 * Reads the last stored location from preferences through PrefUtil under fixed keys: longitude,
 * latitude, city name and city code. Each getter returns the stored string as-is and writes
 * nothing, so the values come from whatever code saves under the same keys.
 */
package cn.welravia.wisdom.city.prefs;

import android.content.Context;

import cn.welravia.wisdom.tools.PrefUtil;

public class LocationPrefs {

	/**
	 * 获取当前位置的经度信息
	 * 
	 * @param context
	 */
	public static String getLocationLng(Context context) {
		String lng = PrefUtil.getString(context, "k_location_lng");
		return lng;
	}

	/**
	 * 获取当前位置的纬度信息
	 * 
	 * @param context
	 */
	public static String getLocationLat(Context context) {
		String lat = PrefUtil.getString(context, "k_location_lat");
		return lat;
	}
	
	/**
	 * 定位到的城市信息
	 * @param context
	 */
	public static String getLocationCity(Context context){
		String locationCity = PrefUtil.getString(context, "k_location_city");
		return locationCity;
	}
	
	public static String getLocationCityCode(Context context){
		// This key has a different prefix from the others, so a writer must use exactly this
		// string.
		String locationCityCode = PrefUtil.getString(context, "k_icity_location_city_code");
		return locationCityCode;
	}
	
}
