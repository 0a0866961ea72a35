/*
 * Stand-in for Alipay's com.alipay.sdk.app.PayTask (billing SDK, not served): it charges nothing
 * and answers "unpaid" (resultStatus 6001, cancelled by the user). Only a test's own call to
 * answerNextPayment may choose the answer, for the next payment only.
 */
package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Activity;

public class PayTask {

	private static final AtomicReference<String> NEXT_STATUS = new AtomicReference<String>();

	public PayTask(Activity activity) {
	}

	/** For tests: the resultStatus the next payV2 call answers; later calls answer unpaid again. */
	public static void answerNextPayment(String resultStatus) {
		NEXT_STATUS.set(resultStatus);
	}

	/**
	 * Returns at once and ignores orderInfo and showPayLoading, whereas Alipay's payV2 blocks
	 * while it runs the payment screens.
	 */
	public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
		String status = NEXT_STATUS.getAndSet(null);
		status = status != null ? status : "6001";
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", status);
		result.put("result", "");
		result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
		return result;
	}
}
