/*
 * Singleton around one shared AMapLocationClient. requestLocation drops the previous listener,
 * applies the shared default option, registers an adapter for the caller's callback and starts
 * locating. stopLocation stops the client and removes the listener, so results reach only the most
 * recent caller.
 */
package cn.welravia.wisdom.location;

import android.content.Context;

import cn.welravia.wisdom.tools.ErrorLogger;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
	
	private static LocationHelper instance = null;
	
	private static AMapLocationClient locationClient = null;
	
	private AMapLocationListener locationListener = null;
	
	private LocationHelper(Context context){
		if (locationClient == null) {
			// The application context keeps the static client from holding on to an activity.
			locationClient = new AMapLocationClient(context.getApplicationContext());
		}
	}
	
	public static LocationHelper getInstance(Context context){
		if(instance == null){
			instance = new LocationHelper(context);
		}
		return instance;
	}
	
	public void reset() {
	}

	public void requestLocation(LocationCallback callback) {
		try {
			if (locationListener != null) {
				ErrorLogger.debug("unRegister");
				// Unregistering first stops an earlier caller's callback from getting the new
				// result.
				locationClient.unRegisterLocationListener(locationListener);
			}
			
			AMapLocationClientOption option = LocationOptions.getDefaultOption();
			locationClient.setLocationOption(option);
			locationListener = new LocationCallbackAdapter(callback);
			locationClient.setLocationListener(locationListener);
			locationClient.startLocation();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void stopLocation(){
		if(locationClient != null){
			locationClient.stopLocation();
			if (locationListener != null) {
				locationClient.unRegisterLocationListener(locationListener);
				locationListener = null;
			}
		}else {
			ErrorLogger.log("locaionClient is null");
		}
	}
}
