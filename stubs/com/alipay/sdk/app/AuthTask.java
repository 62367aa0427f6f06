// Stand-in for the Alipay SDK (com.alipay.sdk.app): no authorisation is made; every call answers "6001".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

/**
 * Signs in through Alipay. Without the Alipay app there is nothing to sign in with: authV2
 * answers at once as an authorisation the user did not give.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** The result map: resultStatus "6001", result "", memo. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.notDone();
    }
}
