/*
 * Mostly static helpers around the private "USRAGENT" preferences file. Paired setters and getters
 * cover report dates, location fields, screen counts, motion period fields and the last exception
 * time, and each getter supplies its own default. Other helpers read telephony, package and
 * manifest metadata, and fetchJson performs a blocking HTTP GET whose body is parsed as JSON.
 * Instances track page visits: onPageStart records the current activity, onPageEnd appends an
 * ActivityRecord when the names match, and createTime drives isSessionExpired.
 */
package cn.welravia.android.usragent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

import cn.welravia.android.usragent.util.Logger;
import cn.welravia.android.usragent.location.LocationFinder;

public class UserAgentInfo {

  /**
   * Construction time, compared against the 30-second limit in isSessionExpired.
   */
  private long createTime;

  private String mActivityName;

  private long mActivityStartTime;

  /**
   * Completed page visits, appended in the order onPageEnd records them.
   */
  private List<ActivityRecord> mActivityHistory;

  /**
   * Performs a blocking GET with 10-second connect and read timeouts and follows redirects. It
   * joins the body lines without separators and parses the result as one JSON object; any failure,
   * including a body that is not JSON, returns null.
   */
  public static JSONObject fetchJson(String url) {
    DefaultHttpClient moClient;
    try {
      HttpGet moGet = new HttpGet(url);

      HttpParams params = new BasicHttpParams();
      //本请求的超时时间
      HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
      //读取数据的超时时间
      HttpConnectionParams.setSoTimeout(params, 10 * 1000);

      //重新定向
      HttpClientParams.setRedirecting(params, true);

      moClient = new DefaultHttpClient(params);

      org.apache.http.HttpResponse loResponse = moClient.execute(moGet);
      HttpEntity entity = loResponse.getEntity();
      BufferedReader lobfRead = new BufferedReader(new InputStreamReader(entity.getContent()));
      String lsLineHTTP = lobfRead.readLine();
      StringBuffer lsStringBuffer = new StringBuffer();

      while (lsLineHTTP != null) {
        lsStringBuffer.append(lsLineHTTP);
        lsLineHTTP = lobfRead.readLine();
      }
      JSONObject customerObj = new JSONObject(lsStringBuffer.toString());
      return customerObj;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public UserAgentInfo() {
    createTime = System.currentTimeMillis();
    mActivityName = null;
    mActivityStartTime = 0;
    mActivityHistory = new ArrayList<ActivityRecord>();
  }

  public static void setLastOnlineReportDate(Context context, String time) {
    putPref(context, "LastOnlineReportDate", time);
  }

  /**
   * commit writes synchronously, so a following getPref sees the new value.
   */
  private static void putPref(Context context, String key, String value) {
    SharedPreferences pref = context.getSharedPreferences("USRAGENT", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(key, value);
    editor.commit();
  }

  private static String getPref(Context context, String key, String def) {
    SharedPreferences pref = context.getSharedPreferences("USRAGENT", Context.MODE_PRIVATE);
    return pref.getString(key, def);
  }

  public static void setCountry(Context context, String country) {
    // A known value always overwrites. "未知" is stored only while the current value is also "未知",
    // so a known place is never replaced by unknown; setProvince, setCity and setRegion use the
    // same rule.
    if (!country.equals("未知") || getCountry(context).equals("未知")) {
      putPref(context, "country", country);
    }
  }

  public static boolean isSdCardMounted() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  /**
   * 获取imsi
   *
   * @param context
   * @return
   */
  public static String getImsi(Context context) {
    String imsiSwitch = getPref(context, "IMSISwitch", "true");
    // Only the exact text "false" disables the lookup; any other value, including a missing key,
    // enables it.
    boolean isOpen = imsiSwitch.equals("false") ? false : true;
    // Returns "0" when the lookup is disabled, when the subscriber id is null, or when the
    // telephony call throws.
    String subscriberId = "0";
    if (isOpen) {
      try {
        TelephonyManager manager = (TelephonyManager) context
            .getSystemService(Context.TELEPHONY_SERVICE);
        subscriberId = manager.getSubscriberId();
        if (subscriberId != null) {
          return subscriberId;
        } else {
          return "0";
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return subscriberId;
  }

  public static void setProvince(Context context, String province) {
    if (!province.equals("未知") || getProvince(context).equals("未知")) {
      putPref(context, "province", province);
    }
  }

  /**
   * 获取设备的deviceId
   *
   * @param context
   * @return
   */
  public static String getDeviceId(Context context) {

    // Returns "" when the device id is null or the lookup throws.
    String deviceId = "";
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      deviceId = tm.getDeviceId();
      if (deviceId == null) {
        deviceId = "";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return deviceId;
  }

  public static void setCity(Context context, String city) {
    if (!city.equals("未知") || getCity(context).equals("未知")) {
      putPref(context, "city", city);
    }
  }

  /**
   * 获取运营商具体类型
   *
   * @param context
   * @return 1-联通; 2-移动；3-电信；4-其他
   */
  public static String getOperatorType(Context context) {
    // Maps the subscriber id prefix to the codes listed above; a null id or an exception gives
    // "4".
    String type = "";
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String subscriberId = tm.getSubscriberId();
      if (subscriberId != null) {
        if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
          type = "2";//"中国移动";
        } else if (subscriberId.startsWith("46001")) {
          type = "1";//"中国联通";
        } else if (subscriberId.startsWith("46003")) {
          type = "3";//"中国电信";
        } else {
          type = "4";//"其他";
        }
      } else {
        type = "4";//"其他";
      }
    } catch (Exception e) {
      e.printStackTrace();
      type = "4";
    }
    return type;
  }

  public static void setRegion(Context context, String region) {
    if (!region.equals("未知") || getRegion(context).equals("未知")) {
      putPref(context, "region", region);
    }
  }

  public static String getAppVersion(Context context) {
    // "1.0" is returned only when the package is not found.
    String version = "1.0";
    try {
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return version;
  }

  public static void setLastExpTime(Context context, String value) {
    putPref(context, "LastExpTime", value);
  }

  public static String getLastOnlineReportDate(Context context) {
    return getPref(context, "LastOnlineReportDate", "0");
  }

  public static void setScreenLandscape(Context context, String value) {
    putPref(context, "ScreenLandscape", value);
  }

  public static String getCountry(Context context) {
    return getPref(context, "country", "未知");
  }

  public static void setScreenPortrait(Context context, String value) {
    putPref(context, "ScreenPortrait", value);
  }

  public static String getProvince(Context context) {
    return getPref(context, "province", "未知");
  }

  public static void setMotionStarttime(Context context, String value) {
    putPref(context, "MotionStarttime", value);
  }

  public static String getCity(Context context) {
    return getPref(context, "city", "未知");
  }

  public static void setMotionStoptime(Context context, String value) {
    putPref(context, "MotionStoptime", value);
  }

  public static String getRegion(Context context) {
    return getPref(context, "region", "未知");
  }

  public static void setMotionNettype(Context context, String value) {
    putPref(context, "MotionNettype", value);
  }

  public static String getLastExpTime(Context context) {
    // The 18-character default is the width ExceptionAnalyzer cuts from each logcat line before
    // comparing.
    return getPref(context, "LastExpTime", "00-00 00:00:00.000");
  }

  public static String getScreenLandscape(Context context) {
    return getPref(context, "ScreenLandscape", "0");
  }

  public static String getScreenPortrait(Context context) {
    return getPref(context, "ScreenPortrait", "0");
  }

  public static String getMotionStarttime(Context context) {
    return getPref(context, "MotionStarttime", "");
  }

  public static String getMotionStoptime(Context context) {
    return getPref(context, "MotionStoptime", "");
  }

  public static String getMotionNettype(Context context) {
    return getPref(context, "MotionNettype", "");
  }

  public static void requestLocationIfUnknown(Context context) {
    boolean isUnknown = false;
    // The locate call runs whenever any of country, province or city is still "未知"; when all three
    // are known, no lookup starts.
    isUnknown = !getCountry(context).equals("未知") && !getProvince(context).equals("未知") && !getCity(context).equals("未知");

    if (!isUnknown) {
      LocationFinder locationFinder = new LocationFinder(context, null);
      locationFinder.locate();
    }
  }

  public static String getProjectKey(Context context) {
    String projectKey = "";
    try {
      ApplicationInfo appInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(),
              PackageManager.GET_META_DATA);
      // A missing APP_KEY entry becomes the text "null" through String.valueOf; a missing metadata
      // bundle throws, and "" is returned.
      projectKey = String.valueOf(appInfo.metaData.get("APP_KEY"));
      Logger.verbose("getProjectKey = " + projectKey);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return projectKey;
  }

  public static String getChannelId(Context context) {
    String channelId = "";
    try {
      ApplicationInfo appInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(),
              PackageManager.GET_META_DATA);
      channelId = String.valueOf(appInfo.metaData.get("APP_CHANNEL_ID"));
      Logger.verbose("channelid = " + channelId);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return channelId;
  }

  public static String getChannelNum(Context context) {
    // The manifest channel id is copied into preferences only while the stored value is null or
    // empty; after that, the stored copy is returned even if the manifest changes.
    String channel = getStoredChannelNum(context);
    if (channel == null || channel.equals("")) {
      putPref(context, "ChannelNum", getChannelId(context));
    }

    channel = getStoredChannelNum(context);
    Logger.verbose("channel = " + channel);

    return channel;
  }

  private static String getStoredChannelNum(Context context) {
    return getPref(context, "ChannelNum", null);
  }

  public final void onPageStart(Context context) {
    // Pages are identified by the simple class name of the passed context.
    mActivityName = context.getClass().getSimpleName();
    mActivityStartTime = System.currentTimeMillis();
  }

  final boolean isSessionExpired() {
    long dwDeltaTime = System.currentTimeMillis() - createTime;
    // True only when strictly more than 30,000 ms have passed since construction.
    if (dwDeltaTime > 30 * 1000) {
      return true;
    } else {
      return false;
    }
  }

  public final void onPageEnd(Context context) {
    String activityName = context.getClass().getSimpleName();
    // When the ending page differs from the started one, only a warning is logged and nothing is
    // recorded.
    if (((mActivityName != null) && (!mActivityName
        .equals(activityName)))) {

      Logger.warn("ActivityHistory", "onResume:" + mActivityName + ", but onPause:" + activityName);
    } else {
      // If no page was started, nothing is recorded and no page becomes tracked.
      if (mActivityName != null) {
        ActivityRecord newRecord = new ActivityRecord();

        newRecord.activityName = mActivityName;
        newRecord.startTime = mActivityStartTime;
        newRecord.endTime = System.currentTimeMillis();

        Logger.verbose("ActivityHistory", "ActivityInfo:  mActiviyName=" + mActivityName
            + ", mStartTime="
            + mActivityStartTime + ", mEndTime="
            + newRecord.endTime);
        mActivityHistory.add(newRecord);

        // The ended page becomes the tracked page again with a new start time, so a further
        // onPageEnd for it records the interval since this call.
        mActivityName = activityName;
        mActivityStartTime = System.currentTimeMillis();
      }
    }
  }

  /**
   * An inner class, so each record is tied to a UserAgentInfo instance; onPageEnd fills in all
   * three fields.
   */
  final class ActivityRecord {

    public String activityName = "";

    public long startTime = 0L;

    public long endTime = 0L;

    /**
     * Start and end times both begin as the construction time until onPageEnd replaces them.
     */
    public ActivityRecord() {
      startTime = System.currentTimeMillis();
      endTime = startTime;
    }
  }
}
