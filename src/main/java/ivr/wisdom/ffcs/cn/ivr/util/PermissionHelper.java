/*
 * Each method checks one runtime permission on API 23 and later. If the permission is missing, it
 * starts the system request with its own request code and returns false; otherwise, or below API
 * 23, it returns true. The request is asynchronous, so false means the answer arrives later
 * through the activity's permission result callback with that code.
 */
package ivr.wisdom.ffcs.cn.ivr.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionHelper {
    public static boolean requestLocationPermission(Activity activity) {
        boolean canLocation = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                // The activity's result handler must match this code to recognize the location
                // answer.
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2015091403);
            } else {
                canLocation = true;
            }
        } else {
            canLocation = true;
        }
        return canLocation;
    }

    /**
     * DeviceInfo.getIMSI and getIMEI read telephony ids that need this permission.
     */
    public static boolean requestPhoneStatePermission(Activity activity) {
        boolean can = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                // Separate code so the result handler can tell the phone-state answer from the
                // others.
                activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 2015091405);
            } else {
                can = true;
            }
        } else {
            can = true;
        }
        return can;
    }

    public static boolean requestStoragePermission(Activity activity) {
        boolean can = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checks and requests read access only, not write access.
            int readExternalStorage = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2015091408);
            } else {
                can = true;
            }
        } else {
            can = true;
        }
        return can;
    }
}
