/*
 * Sends at most one online report per calendar day. sendReport gathers project, device, location,
 * channel, app and screen details into a JSON object and hands it to ReportSender. ReportSender's
 * callback stores today's date only when the reply code is "00". The static startReport flag is
 * set before sending and cleared on each exit path and in the callback, so a call made while a
 * send is pending returns early. hasReportedToday compares the stored date string with today's
 * date written as eight digits: year, month, day.
 */
package cn.welravia.android.usragent;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.welravia.android.usragent.common.DeviceIds;
import cn.welravia.android.usragent.util.Logger;
import cn.welravia.android.usragent.util.ReportSender;

import java.util.Calendar;

import org.json.JSONObject;

final class OnlineReporter {
	
	/**
	 * Shared by all instances; it stays true from the start of a report until the send fails or
	 * the callback finishes.
	 */
	public static boolean startReport = false;
	private Context context;
	
	/* 发送信息的回调 */
	private ReportSender.ReportCallback callback = new ReportSender.ReportCallback() {

		@Override
		public final void onResult(String result) {
			// A null result clears the pending flag without touching the stored date, so the next
			// sendReport tries again.
			Logger.debug("OnlineReport", "result:" + result);
			if (result == null) {
				startReport = false;
			} else {
				try {
					JSONObject json = new JSONObject(result); 
					String retcode = json.getString("replycode");
					if (retcode.equals("00")) {
						// Same eight-digit year-month-day form that hasReportedToday compares
						// against, so the two strings must stay in this format.
						String nowDate = String.format("%1$tY%1$tm%1$td", Calendar.getInstance());
						UserAgentInfo.setLastOnlineReportDate(context, nowDate);
					} else {
						Logger.error("OnlineReport", "send online report return code : Communication.MSG_FAIL");				
					}
				} catch (Exception e) {
					// A parse failure or a missing "replycode" ends up here; no date is stored,
					// and the flag is still cleared below, so a retry stays possible.
					e.printStackTrace();
				}
				
				startReport = false;	//发送结束
			}
			
		}
	};
	
	public OnlineReporter(Context context) {
		this.context = context;
	}
	
	/**
	 * 判断今天是否已经发送过在线报告
	 * @return 今天已发送过则返回真。
	 */
	static boolean hasReportedToday(Context context) {
		String lastTimeOnline = UserAgentInfo.getLastOnlineReportDate(context);
		boolean hasSend = true;
		String tmpStr = String.format("%1$tY%1$tm%1$td", Calendar.getInstance());
		
		// Any other stored value, including null when nothing was saved, counts as not yet
		// reported, because equals(null) is false.
		if (tmpStr.equals(lastTimeOnline)) {
			Logger.trace("###We have send OnlineReport yet today!"
					+ "    mStartReport="+startReport);
			hasSend = true;
		} else {
			hasSend = false;
		}
		
		return hasSend;
	}
	
	/**
	 * 发送用户在线信息。
	 */
	final void sendReport() {
		// Skips when today's report is already recorded or an earlier send is still waiting for
		// its callback.
		if (hasReportedToday(context) || startReport) {
			Logger.info("OnlineReport", "Needn't send online report!");
			return;
		}
		
		Logger.info("OnlineReport", "Start send online report!");
		// Set before any field is read, so every failure path below has to reset it or later
		// reports would be blocked.
		startReport = true;
		try {
			String projectkey = UserAgentInfo.getProjectKey(context);
			String termid = new DeviceIdentity(context).getDeviceUuid();
			String imsi = UserAgentInfo.getImsi(context);
			String country = UserAgentInfo.getCountry(context);
			String province = UserAgentInfo.getProvince(context);
			String city = UserAgentInfo.getCity(context);
			String region = UserAgentInfo.getRegion(context);
			String channel = UserAgentInfo.getChannelNum(context);
			String appver = UserAgentInfo.getAppVersion(context);
			String phonemodel = (Build.MANUFACTURER + " " + Build.MODEL).replace("&", "_");
			String merchant = UserAgentInfo.getOperatorType(context);
			String ostype = "0";
			String screenx = Integer.toString(context.getResources().getDisplayMetrics().widthPixels);
			String screeny = Integer.toString(context.getResources().getDisplayMetrics().heightPixels);
			String deviceToken = DeviceIds.getDeviceToken(context);
			
			// Project key and channel are required; null or empty aborts the report. Other fields
			// may be null, and JSONObject.put with a null value leaves that key out.
			if ((null == projectkey) || (projectkey.equals("")) || (null == channel) || (channel.equals("") )) {
				startReport = false;
				Log.e("OnlineReport", "发送在线报告失败! 请检查manifest文件的projectId和channelId配置!");
				Logger.error("OnlineReport", "发送在线报告失败! 请检查manifest文件的projectId和channelId配置!");
				return;
			}
			
			JSONObject content = new JSONObject();
			content.put("projectid", projectkey);
			content.put("termid", termid);
			content.put("imsi", imsi);
			content.put("country", country);
			content.put("province", province);
			content.put("city", city);
			content.put("district", region);
			content.put("channel", channel);
			content.put("ostype", ostype);
			content.put("osinfo", String.valueOf(Build.VERSION.SDK_INT));
			content.put("appver", appver);
			content.put("phonemodel", phonemodel);
			content.put("merchant", merchant);
			content.put("screenx", screenx);
			content.put("screeny", screeny);
			if (deviceToken != null) {
				content.put("devicetoken", deviceToken);
			}

			ReportSender sender = new ReportSender(context);
			// On a false return the flag is cleared here; on true, clearing it is left to the
			// callback.
			boolean send = sender.send(content.toString(), callback);
			if (!send) {
				startReport = false;
				Logger.error("OnlineReport", "send onLineReport NG!");
			}
		} catch (Exception e) {
			// Any exception while gathering fields or building the JSON clears the flag so a later
			// call can try again.
			startReport = false;
			e.printStackTrace();
		}
	}
}
