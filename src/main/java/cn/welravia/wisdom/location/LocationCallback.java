/*
 * Single-method callback that receives one AMap location result.
 */
package cn.welravia.wisdom.location;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {
    void onLocation(AMapLocation aMapLocation);
}
