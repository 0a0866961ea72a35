/*
 * Samples CPU usage once, away from the calling thread, and stores the percentage, or -1, in
 * PhoneInfo.
 */
package rtc.qoe.terminal;

final class CpuUsageRunnable implements Runnable {
    private QoeEvaluate evaluate;

	CpuUsageRunnable(QoeEvaluate evaluate) {
		this.evaluate = evaluate;
	}

	@Override
    public final void run() {
		QoeInfo.PhoneInfo.cpuUsage = QoeEvaluate.getCpuUsage();   		
    }
}
