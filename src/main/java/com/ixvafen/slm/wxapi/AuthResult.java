/*
 * Splits result on & and keeps only the values of result_code and auth_code. Pairs without = and
 * any other key are skipped. A null map or result leaves the fields null.
 */
package com.ixvafen.slm.wxapi;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus, and in result the pairs
 * "result_code=200&auth_code=..." (values in quotes or braces when removeBrackets is false).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                // Strips one leading and one trailing quote or brace: "abc" and {abc} both become
                // abc.
                value = value.replaceAll("^[\"{]|[\"}]$", "");
            }
            // The whole prefix with = is matched, so result_code_x=1 does not count as
            // result_code.
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
