/*
 * Copies three entries from a string map into fields. Only the status has a getter, and toString
 * prints all three.
 */
package com.joe.sangaria.bean;

import java.util.Map;

/**
 * Result map of the Alipay SDK's payV2: resultStatus ("9000" is paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so getResultStatus returns null and toString
        // prints {null} in each slot.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map also yields null, since Map.get returns null for absent keys.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
