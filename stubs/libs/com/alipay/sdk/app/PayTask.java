/* Stand-in for the Alipay SDK (com.alipay.sdk, not served), a payment service. No payment is made: payV2
   always answers resultStatus "6001" (not paid), with an empty result and a memo saying why. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "支付未完成：支付宝替身不收款");
        return answer;
    }
}
