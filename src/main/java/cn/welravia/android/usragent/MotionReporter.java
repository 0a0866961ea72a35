/*
 * Tracks screen-on periods and reports each one to the server. registerMotionReceiver first sends
 * whatever start time, stop time and network type are already stored, then records a new start
 * time and registers a screen receiver once per process. On screen off, the receiver stores the
 * stop time and network type and then sends the report through ReportSender. On screen on, it
 * starts a new period. Both screen paths flush and reset the shared AgentState.session
 * TrafficMonitor, and all period fields persist in UserAgentInfo preferences.
 */
package cn.welravia.android.usragent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

import cn.welravia.android.usragent.util.Logger;
import cn.welravia.android.usragent.util.ReportSender;

final class MotionReporter {

  /**
   * Formatted time of the latest screen-on event or registration.
   */
  public static String lastScreenEventTime;

  /**
   * Kept static so that repeated registration calls do not register a second receiver.
   */
  private static BroadcastReceiver screenReceiver = null;

  /**
   * 注册BroadcastReceiver
   *
   * @param context
   */
  static void registerMotionReceiver(final Context context) {
    Logger.verbose("registerReceiver", "MotionReport start.");
    // Runs before the new start time is stored, so it sends the period saved earlier; on a first
    // install the empty fields make it return without sending.
    sendMotionReport(context);
    if (AgentState.session == null) {
      AgentState.session = new TrafficMonitor(context);
    }

    AgentState.session.resetForNetwork(context);
    lastScreenEventTime = formatTime(System.currentTimeMillis());
    UserAgentInfo.setMotionStarttime(context, lastScreenEventTime);

    /*register receiver*/
    IntentFilter intent = new IntentFilter();
    intent.addAction(Intent.ACTION_SCREEN_OFF);
    intent.addAction(Intent.ACTION_SCREEN_ON);

    Logger.verbose("registerReceiver", "mScrnEventReceiver=" + screenReceiver);
    // The receiver is created and registered only on the first call, but later calls still send a
    // report and reset the start time.
    if (screenReceiver == null) {
      screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          Logger.debug("MotionReport", "Motion receive Action = " + intent.getAction());
          // The stop time and network type must be stored before sendMotionReport, because that
          // method reads them back from preferences.
          if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Logger.info("MotionReport", "ScreenEvent ACTION_SCREEN_OFF");
            UserAgentInfo
                .setMotionStoptime(context, formatTime(System.currentTimeMillis()));
            UserAgentInfo.setMotionNettype(context, getNetworkType(context));
            sendMotionReport(context);
            if (AgentState.session != null) {
              AgentState.session.flushStats(context);
              AgentState.session.resetForNetwork(context);
            }
          } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            Logger.info("MotionReport", "ScreenEvent ACTION_SCREEN_ON");
            // Stats from the screen-off interval are flushed, and a session is created if none
            // exists, before tracking restarts.
            if (AgentState.session != null) {
              AgentState.session.flushStats(context);
            }
            if (AgentState.session == null) {
              AgentState.session = new TrafficMonitor(context);
            }
            AgentState.session.resetForNetwork(context);
            lastScreenEventTime = formatTime(System.currentTimeMillis());
            UserAgentInfo.setMotionStarttime(context, lastScreenEventTime);
          }
        }
      };
      Logger.verbose("registerReceiver", "registerReceiver:  context=" + context);
      context.registerReceiver(screenReceiver, intent);
    }
  }

  // callback
  private static ReportSender.ReportCallback reportCallback = new ReportSender.ReportCallback() {
    @Override
    public final void onResult(String strResult) {
      Logger.info("MotionReport", "result:" + strResult);
      if (strResult != null) {
        try {
          JSONObject jsonObj = new JSONObject(strResult);
          // Any replycode other than "00" is logged as a failure; a null result is ignored, and
          // parse errors are printed.
          if (!jsonObj.getString("replycode").equals("00")) {
            Logger.error("MotionReport", "send motion report : Communication.MSG_FAIL");
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  };

  private static String formatTime(long time) {

    // A time of 0 gives "-"; other times are formatted as yyyy-MM-dd HH:mm:ss in the device's
    // default time zone.
    String fmtTime = "-";
    if (0 != time) {
      Timestamp ts = new Timestamp(time);
      fmtTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ts);
    }

    return fmtTime;
  }

  /**
   * 返回网络类型 0-2G或未知移动网络 1-3G网络 2-WIFI或无可用连接
   */
  private static String getNetworkType(Context context) {
    // Every branch overwrites this initial value. Wi-Fi, other connection types, and no available
    // network all give "2"; mobile gives "1" for HSDPA, EVDO 0/A and UMTS, and "0" for every other
    // subtype.
    String networkType = "1";
    ConnectivityManager cm = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    if (info != null && info.isAvailable()) {
      int type = info.getType();
      if (type == ConnectivityManager.TYPE_WIFI && info.isConnected()) {
        networkType = "2";
      } else if (type == ConnectivityManager.TYPE_MOBILE && info.isConnected()) {
        int netsubtype = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
            .getNetworkType();
        switch (netsubtype) {
          case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            networkType = "0";
            break;
          case TelephonyManager.NETWORK_TYPE_EDGE:
          case TelephonyManager.NETWORK_TYPE_GPRS:
          case TelephonyManager.NETWORK_TYPE_CDMA:
            networkType = "0";
            break;
          case TelephonyManager.NETWORK_TYPE_HSDPA:
          case TelephonyManager.NETWORK_TYPE_EVDO_A:
          case TelephonyManager.NETWORK_TYPE_EVDO_0:
            networkType = "1";
            break;
          case TelephonyManager.NETWORK_TYPE_UMTS:
            networkType = "1";
            break;
          default:
            networkType = "0";
        }
      } else {
        networkType = "2";
      }
    } else {
      networkType = "2";
    }
    return networkType;
  }

  /**
   * 发送终端事件报告
   *
   * @param context
   */
  private static void sendMotionReport(Context context) {
    Logger.verbose("motionreport  sendreport!");
    try {
      String projectKey = UserAgentInfo.getProjectKey(context);
      // Constructing DeviceIdentity first guarantees that the static UUID is set before
      // getDeviceUuid reads it.
      DeviceIdentity deviceId = new DeviceIdentity(context);
      String udid = deviceId.getDeviceUuid();
      String starttime = UserAgentInfo.getMotionStarttime(context);
      String stoptime = UserAgentInfo.getMotionStoptime(context);
      String nettype = UserAgentInfo.getMotionNettype(context);

      // Without a project key from the manifest, nothing is sent.
      if (projectKey == null || projectKey.equals("")) {
        Log.e("MotionReport", "发送启动报告失败! 请检查manifest文件的projectId配置!");
        Logger.error("MotionReport", "发送启动报告失败! 请检查manifest文件的projectId配置!");
        return;
      }

      // Any empty period field, as on a first run before a screen-off event, aborts the report.
      if (starttime.equals("") || stoptime.equals("") || nettype.equals("")) {
        Logger.warn("Motionreport sendReport NG");
        return;
      }

      JSONObject mainObj = new JSONObject();
      mainObj.put("projectid", projectKey);
      mainObj.put("termid", udid);
      mainObj.put("starttime", starttime);
      mainObj.put("stoptime", stoptime);
      mainObj.put("nettype", nettype);

      ReportSender utilSender = new ReportSender(context);

      Logger.debug("MotionReport", "MotionReport = " + mainObj.toString());
      // A false return is only logged; the server's reply arrives later through reportCallback.
      if (!utilSender.postMotionReport(mainObj.toString(), reportCallback)) {
        Logger.error("MotionReport", "motionReport NG!");
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}
