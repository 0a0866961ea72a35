/*
 * Runs a two-stage location lookup: a CDMA-based locator first, then an IP-based locator whose
 * result goes to IpLocationCallback. A usable CDMA result is stored in UserAgentInfo and reported
 * as message 0. An error or null result resets the stored fields and reports 1. The IP stage then
 * runs and reports again, so the handler can get two messages from one call to locate.
 */
package cn.welravia.android.usragent.location;

import android.content.Context;
import android.os.Handler;

import cn.welravia.android.usragent.UserAgentInfo;
import cn.welravia.android.usragent.util.Logger;

public final class LocationFinder {

	/**
	 * Package-private so IpLocationCallback can read both fields; handler may be null, in which
	 * case no messages are sent.
	 */
	Context context;
	Handler handler;

	public LocationFinder(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	
	public final void locate() {
		final LocationFinder finder = this;
		CdmaLocator mCdmaLocator = new CdmaLocator(context);
		mCdmaLocator.setCallback(new LocationCallback() {

			@Override
			public final void onSuccess(Object result) {
				LocationResult mCdmaLocation = (LocationResult) result;

				// A non-null but empty result skips storing and messaging and goes straight to the
				// IP lookup. A null result falls into the else branch and is handled as an error
				// there.
				if (mCdmaLocation != null && mCdmaLocation.isEmpty()) {// 未获取到定位结果
					IpLocator ipLocator = new IpLocator(context);
					ipLocator.setCallback(new IpLocationCallback(finder));
					ipLocator.execute("");
					Logger.log("locate", "mCdmaLocation noresult");
				} else {

					// 定位成功后保存定位信息
					if (mCdmaLocation == null || mCdmaLocation.isError()) { // 定位失败
						
						if (!"未知".equals(UserAgentInfo.getCountry(context))
								|| !"未知".equals(UserAgentInfo.getProvince(context))
								|| !"未知".equals(UserAgentInfo.getCity(context))) {
							//本次定位未获取到地址信息
							UserAgentInfo.setCountry(context, "未知");
							UserAgentInfo.setProvince(context, "未知");
							UserAgentInfo.setCity(context, "未知");
							UserAgentInfo.setRegion(context, "未知");
						}
						
						if(handler!=null) {
							handler.sendEmptyMessage(1);
						}

					} else {
						// 定位成功
						
						// 保存cdma定位到的城市名称
						UserAgentInfo.setCountry(context, mCdmaLocation.getCountry());
						UserAgentInfo.setProvince(context, mCdmaLocation.getProvince());
						UserAgentInfo.setCity(context, mCdmaLocation.getCity());

						UserAgentInfo.setRegion(context, "未知");

						if(handler!=null) {
							handler.sendEmptyMessage(0);
						}

					}
					Logger.log("locate", "定位结果： cdma : " + mCdmaLocation);
					IpLocator ipLocator = new IpLocator(context);
					ipLocator.setCallback(new IpLocationCallback(finder));
					ipLocator.execute("");
				}
			}

			@Override
			public final void onFailure() {
				// When the CDMA stage fails outright, nothing is stored or reported here; the IP
				// stage alone decides the outcome.
				IpLocator ipLocator = new IpLocator(context);
				ipLocator.setCallback(new IpLocationCallback(finder));
				ipLocator.execute("");
				Logger.log("locate", "mCdmaLocation fail");
			}
		});
		mCdmaLocator.execute("");
	}
}
