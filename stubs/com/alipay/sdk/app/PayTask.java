// Stand-in for the Alipay SDK (com.alipay.sdk.app): no payment is made; every call answers "6001", not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. Without the Alipay app there is nothing to pay with: payV2
 * answers at once as a payment the user did not make.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result map: resultStatus "6001", result "", memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return notDone();
    }

    static Map<String, String> notDone() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
