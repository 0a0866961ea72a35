/*
 * Derives one UUID per install and keeps it both in a static field and in the private
 * "device_id.xml" preferences, so later constructions reuse the stored value. A DeviceIdentity
 * must be constructed before getDeviceUuid is called, because the static getter reads the cached
 * UUID directly.
 */
package cn.welravia.android.usragent;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

import cn.welravia.android.usragent.util.Logger;

/**
 * DeviceIdentity 用于唯一确定设备id
 */
public class DeviceIdentity {

  /**
   * Shared by every instance; once set, it is reused for the rest of the process.
   */
  private static UUID deviceUuid;

  /**
   * 获取此应用程序终端设备唯一 id 如果获取失败，用随机码代替
   *
   * @param context
   */
  public DeviceIdentity(Context context) {
    final SharedPreferences sharedPref = context.getSharedPreferences("device_id.xml",
        Context.MODE_PRIVATE);
    // Once a UUID is cached in memory, construction does no further work.
    if (deviceUuid == null) {
      synchronized (DeviceIdentity.class) {
        try {
          // A stored value takes priority over every other source, so the id stays the same across
          // restarts.
          String id = sharedPref.getString("device_uuid", null);
          if (id != null) {
            deviceUuid = UUID.fromString(id);
          } else {
            String androidId = Settings.Secure
                .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID is turned into a name-based UUID unless it is absent or equals the
            // excluded constant; the same input always gives the same UUID.
            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
              deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
            } else {
              TelephonyManager tm = (TelephonyManager) context
                  .getSystemService(Context.TELEPHONY_SERVICE);
              String deviceId = tm.getDeviceId();
              // The telephony device id is the second choice, and a random UUID is the last
              // resort.
              if (deviceId != null && !deviceId.equals("")) {
                deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
              } else {
                deviceUuid = UUID.randomUUID();
              }
            }
            // commit writes synchronously, so the value is on disk before construction returns.
            sharedPref.edit().putString("device_uuid", deviceUuid.toString()).commit();
          }
        } catch (Exception e) {
          Logger.error("UUID Exception:" + e.toString());
          e.printStackTrace();
          // Any failure, including a malformed stored string, produces a fresh random id that also
          // replaces the stored value.
          deviceUuid = UUID.randomUUID();
          sharedPref.edit().putString("device_uuid", deviceUuid.toString()).commit();
        }
      }
    }
  }

  /**
   * 返回唯一 id
   *
   * @return String
   */
  public static String getDeviceUuid() {
    // Throws NullPointerException if no DeviceIdentity has been constructed yet in this process.
    return deviceUuid.toString();
  }
}
