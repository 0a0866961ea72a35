/*
 * Each 3 s tick adds the app's newly received bytes to the session total and records them as KB/s,
 * so 307200 bytes / 3072 gives 100.
 */
package rtc.qoe.terminal;

import android.net.TrafficStats;

import java.util.TimerTask;

final class StatsTimerTask extends TimerTask {
	StatsTimerTask(QoeEvaluate evaluate) {   //暂未使用evaluate
	}

	public final void run() {
	    QoeEvaluate.rxBytes = TrafficStats.getUidRxBytes(QoeEvaluate.uid);
	    QoeEvaluate.totalRxBytes += (QoeEvaluate.rxBytes - QoeEvaluate.lastRxBytes);
	    float speed = (float) (QoeEvaluate.rxBytes - QoeEvaluate.lastRxBytes) / (1024 * 3);
	    QoeEvaluate.speedSamples.add(speed);
	
	    QoeEvaluate.lastRxBytes = QoeEvaluate.rxBytes;
    }
}
