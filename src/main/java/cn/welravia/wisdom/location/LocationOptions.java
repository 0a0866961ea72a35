/*
 * Lazily builds one shared AMapLocationClientOption for battery-saving mode, address lookup and a
 * single fix. The settings are applied only on the first call, and later calls return the same
 * object.
 */
package cn.welravia.wisdom.location;

import com.amap.api.location.AMapLocationClientOption;

/**
 * 提供暴露给外部的统一的定位配置
 * @ClassName: LocationOptions 
 */
public class LocationOptions {
	
	private static LocationOptions instance;
	
	private static AMapLocationClientOption option;
	
	private LocationOptions(){
		if(option == null){
			option = new AMapLocationClientOption();
		}
	}
	
	public static AMapLocationClientOption getDefaultOption(){
		if(instance == null){
			instance = new LocationOptions();
			// option is non-null here because the constructor has just created it.
			option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
			option.setNeedAddress(true);
			option.setOnceLocation(true);
		}
		return option;
	}
	
}
