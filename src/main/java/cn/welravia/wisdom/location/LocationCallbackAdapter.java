/*
 * Turns AMap's listener interface into a LocationCallback, passing each location change on
 * unchanged.
 */
package cn.welravia.wisdom.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位结果回调接口适配器
 * 
 */
public class LocationCallbackAdapter implements AMapLocationListener {
	
	private LocationCallback callback;
	
	public LocationCallbackAdapter(LocationCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onLocationChanged(AMapLocation location) {
		// The constructor does not check for null, so a null callback fails here at the first
		// update.
		this.callback.onLocation(location);
	}
}
