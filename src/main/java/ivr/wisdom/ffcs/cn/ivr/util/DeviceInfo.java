/*
 * Static helpers that report device and app facts through the application singleton: whether a
 * network is active, the package version code, the subscriber id and device id, plus API-level
 * flags. ServiceRequest reads the version code and both ids when it builds and signs its
 * parameters. Each reader calls IVRApplication.getInstance(), so the application must exist before
 * any of them runs.
 */
package ivr.wisdom.ffcs.cn.ivr.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common.IVRApplication;

@TargetApi(14)
public class DeviceInfo {

    private static Boolean cachedFlag = null;
    private static Boolean cachedAltFlag = null;
    private static Boolean cachedExtraFlag = null;
    private static Integer cachedIntegerValue = null;
    private static int cachedIndex = -1;
    private static final int[] densityLevels = {250, 280, 320, 480};
    private static float cachedDensityScale = 0.0f;
    private static int cachedDensityValue = 0;

    /**
     * These flags are computed once at class load from the running SDK level.
     */
    public static boolean isApi14 = Build.VERSION.SDK_INT >= 14;
    public static boolean isApi11 = Build.VERSION.SDK_INT >= 11;
    public static boolean isPreApi11 = Build.VERSION.SDK_INT < 11;

    public static float density = 0.0f;

    /**
     * Clears padding only below API 11; does nothing for a null view or on newer systems.
     */
    public static void resetPaddingLegacy(View view) {
        if (isPreApi11 && view != null)
            view.setPadding(0, 0, 0, 0);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                IVRApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network entry exists, which does not show that it is connected.
        return (connMgr.getActiveNetworkInfo() != null);
    }

    /**
     * Returns 0 if the package lookup fails.
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageManager pm = IVRApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(IVRApplication.getInstance().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Reading the subscriber id needs READ_PHONE_STATE; see
     * PermissionHelper.requestPhoneStatePermission. An empty or null id becomes the same zero
     * fallback that IvrPostSender uses.
     */
    public static String getIMSI() {
        TelephonyManager tm = (TelephonyManager)IVRApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String subscriberId = tm.getSubscriberId();
        if (TextUtils.isEmpty(subscriberId))
            subscriberId = "0000000000000000";
        return subscriberId;
    }

    /**
     * Same permission need and zero fallback as getIMSI.
     */
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager)IVRApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm.getDeviceId();
        if (TextUtils.isEmpty(imei))
            imei = "0000000000000000";
        return imei;
    }

}
