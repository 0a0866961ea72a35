/*
 * Sends statistics reports as JSON POST requests. Each public method puts its figures into a
 * fastjson JSONObject and hands it to post. post runs on TaskExecutor and sends the body to
 * STATS_URL joined with the path of the URL the caller passed.
 */
package obrarex.u2m;

import android.content.Context;
import android.util.Log;

import cn.welravia.config.AppConfig;
import cn.welravia.wisdom.task.TaskExecutor;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 统计上报请求
 */
public class StatisticsRequest {

    /**
     * Host that receives the figures: the setting "u2m.stats.url", by default the backend on this
     * machine. The callers' URLs keep only their path.
     */
    static final String STATS_URL = System.getProperty("u2m.stats.url", AppConfig.getBaseUrl());

    /**
     * vr直播流量统计上报
     */
    public static void reportedFlow(Context context, String vrVideoUrl, String flowType, String flowCount) {
        // Both values are sent as strings under the keys flowType and flowCount.
        post(vrVideoUrl, new JSONObject().fluentPut("flowType", flowType).fluentPut("flowCount", flowCount));
    }

    /**
     * U2M流媒体打点
     */
    public static void streamStalledU2M(Context context, String videoUrl, int videoPlayDuration, long videoEndTimeStamp, String videoPlayUid) {
        post(videoUrl, new JSONObject().fluentPut("videoPlayDuration", videoPlayDuration)
                .fluentPut("videoEndTimeStamp", videoEndTimeStamp).fluentPut("videoPlayUid", videoPlayUid));
    }

    /**
     * POSTs the figures as JSON off the main thread; a failed report is only logged.
     */
    private static void post(final String url, final JSONObject body) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
                    HttpURLConnection connection = (HttpURLConnection) new URL(STATS_URL + path).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
                    }
                    // Reading the response code makes the request complete; the status is not
                    // checked, so any reply counts as done.
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    Log.e("StatisticsRequest", "report failed", e);
                }
            }
        });
    }

}
