/*
 * Handles the result of the IP-based lookup that LocationFinder starts. On a usable result it
 * writes country, province and city into UserAgentInfo and sends message 0 to the finder's
 * handler; on failure, error or null it resets the stored fields to the unknown marker and sends
 * message 1. It reads the finder's context and handler fields directly, and a null handler only
 * skips the message.
 */
package cn.welravia.android.usragent.location;

import cn.welravia.android.usragent.UserAgentInfo;
import cn.welravia.android.usragent.util.Logger;

final class IpLocationCallback implements LocationCallback {
	
	private LocationFinder finder;

	IpLocationCallback(LocationFinder finder) {
		this.finder = finder;
	}
	
	@Override
	public final void onFailure() {
		//本次定位未获取到地址信息
		if (!"未知".equals(UserAgentInfo.getCountry(finder.context))
				|| !"未知".equals(UserAgentInfo.getProvince(finder.context))
				|| !"未知".equals(UserAgentInfo.getCity(finder.context))) {
			// Reached when any of country, province or city is not already the unknown marker.
			// Region is reset as well, though it is not part of the check.
			UserAgentInfo.setCountry(finder.context, "未知");
			UserAgentInfo.setProvince(finder.context, "未知");
			UserAgentInfo.setCity(finder.context, "未知");
			UserAgentInfo.setRegion(finder.context, "未知");
		}
		
		if(finder.handler!=null) {
			finder.handler.sendEmptyMessage(1);
		}

		Logger.log("locate", "定位结果： 失败 。 ");
	}

	@Override
	public final void onSuccess(Object result) {

		LocationResult ipLocation = (LocationResult) result;
		
		// 定位成功后保存定位信息
		if (ipLocation == null || ipLocation.isError()) { // 定位失败
			
			if (!"未知".equals(UserAgentInfo.getCountry(finder.context))
					|| !"未知".equals(UserAgentInfo.getProvince(finder.context))
					|| !"未知".equals(UserAgentInfo.getCity(finder.context))) {
				//本次定位未获取到地址信息
				UserAgentInfo.setCountry(finder.context, "未知");
				UserAgentInfo.setProvince(finder.context, "未知");
				UserAgentInfo.setCity(finder.context, "未知");
				UserAgentInfo.setRegion(finder.context, "未知");
			}
			
			if(finder.handler!=null) {
				finder.handler.sendEmptyMessage(1);
			}

		} else {
			// 定位成功
			
			// 保存ip定位到的城市名称
			UserAgentInfo.setCountry(finder.context, ipLocation.getCountry());
			UserAgentInfo.setProvince(finder.context, ipLocation.getProvince());
			UserAgentInfo.setCity(finder.context, ipLocation.getCity());

			UserAgentInfo.setRegion(finder.context, "未知");

			if(finder.handler!=null) {
				finder.handler.sendEmptyMessage(0);
			}

		}
		Logger.log("locate", "定位结果： ip : " + ipLocation);
	}

}
