/*
 * Copies two entries of the pay result map into fields. A null map leaves both fields null, and
 * getResultInfo returns the same value as getResult.
 */
package ivr.wisdom.ffcs.cn.ivr.util;

import java.util.Map;

/**
 * Reads the map that Alipay's PayTask.payV2 returns: resultStatus ("9000" means paid) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            // A key absent from the map also leaves its field null.
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultInfo() {
        return result;
    }
}
