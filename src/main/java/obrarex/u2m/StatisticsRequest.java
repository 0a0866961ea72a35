package obrarex.u2m;

import android.content.Context;

/**
 * 统计上报请求
 */
public class StatisticsRequest {

    /**
     * vr直播流量统计上报(空实现)
     */
    public static void reportedFlow(Context context, String vrVideoUrl, String flowType, String flowCount) {
    }

    /**
     * U2M流媒体打点(空实现)
     */
    public static void streamStalledU2M(Context context, String videoUrl, int videoPlayDuration, long videoEndTimeStamp, String videoPlayUid) {
    }

}
