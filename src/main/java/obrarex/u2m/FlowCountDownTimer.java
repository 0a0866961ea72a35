/*
 * Measures the app's received traffic in a repeating three-second countdown and reports it. onTick
 * reads TrafficStats receive bytes for the app's uid at two ticks. onFinish turns the difference
 * into a Kb or Mb string and passes it with flowType to StatisticsRequest.reportedFlow. startTimer
 * then restarts the countdown, so it loops until cancelled. The uid comes from the ApplicationInfo
 * looked up in the three-argument constructor.
 */
package obrarex.u2m;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.CountDownTimer;
import android.util.Log;

import cn.welravia.common.IVRApplication;

import java.text.DecimalFormat;

/**
 * VR直播流量计时器
 */
public class FlowCountDownTimer extends CountDownTimer {
    public static final int COUNT_DOWN_INTERVAL = 1 * 1000; //每隔1s执行一次
    public static final int MILLIS_IN_FUTURE = 3 * 1000; //计时器时长
    private static final int SECOND_IN_FUTURE = 3;
    private long currTotalTraffic = 0;
    private long lastTotalTraffic = 0;
    ApplicationInfo appInfo = null;
    private String flowType;
    private DecimalFormat decimalFormat;


    public void cancleTimer() {
        cancel();
    }

    public FlowCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public FlowCountDownTimer(long millisInFuture, long countDownInterval, String flowType) {
        super(millisInFuture, countDownInterval);
        this.flowType = flowType;
        decimalFormat = new DecimalFormat("#.0");
        //创建PackageManager的对象
        PackageManager pm = IVRApplication.getInstance().getPackageManager();
        //获取包的信息
        try {
            appInfo = pm.getApplicationInfo(IVRApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFinish() {

        // The later sample minus the earlier one is converted to KB by integer division, so less
        // than 1024 bytes gives 0 and the timer only restarts.
        long trafficVaule = (lastTotalTraffic - currTotalTraffic) / 1024;
        String flow = null;
        if (trafficVaule <= 0) {
            startTimer();
        } else {
            if (trafficVaule < 1024) {
                // KB times 8 gives kilobits, and anything above 1024 Kb is shown in Mb with one
                // decimal: 200 KB is 1600 Kb, shown as "1.6Mb", while 100 KB gives "800.0Kb".
                if (trafficVaule * 8 > 1024) {
                    //b<8192
                    flow = decimalFormat.format(trafficVaule * 8 / 1024.0) + "Mb";
                } else {
                    flow = decimalFormat.format(trafficVaule * 8) + "Kb";
                }
                Log.e("flow", "流量1111====" + trafficVaule);
            } else {
                flow = decimalFormat.format((trafficVaule * 8) / 1024.0) + "Mb";
            }
            Log.e("flow", "流量22222====" + flow);
            String flowReportUrl = "http://flow-stats.example:8903/icity-api-client-other/icity/service/vr/getMobileFlows";
            StatisticsRequest.reportedFlow(IVRApplication.getInstance(), flowReportUrl, flowType, flow);
            // The countdown restarts after a report and also when there is nothing to report, so
            // it keeps running until cancleTimer or cancel is called.
            startTimer();
        }

    }

    /**
     * 流量计算
     *
     * @param millisUntilFinished
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time is truncated to whole seconds, so 1999 ms counts as 1; the first sample
        // is taken when the value is 2 and the second when it is 1.
        int secondsRemaining = (int) (millisUntilFinished / 1000);

        if (SECOND_IN_FUTURE - 1 == secondsRemaining) {
            //第2秒计算一次流量
            currTotalTraffic = TrafficStats.getUidRxBytes(appInfo.uid);
        }

        if (SECOND_IN_FUTURE - 2 == secondsRemaining) {
            //第3秒计算一次流量
            lastTotalTraffic = TrafficStats.getUidRxBytes(appInfo.uid);
        }

    }

    /*
     * 重新启动计时器 */
    public void startTimer() {
        cancel();
        start();
    }
}
