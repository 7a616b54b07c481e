/*
 * Copies Alipay's authV2 map into fields that Gson writes out, then picks auth_code and
 * result_code from the &-joined pairs of the result string.
 */
package com.jaldano.model;

import java.util.Map;

/**
 * Alipay's authV2 answer, as JavaScript gets it through Gson.
 */
public class ApplyAuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public ApplyAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // result 形如 success="true"&auth_code="xxx"&result_code="200"
        for (String pair : String.valueOf(result).split("&")) {
            String[] kv = pair.split("=", 2);
            // removeBrackets trims quotes and braces at both ends, so "A1" gives A1 and {200}
            // gives 200; a pair without = gives an empty value.
            String value = kv.length < 2 ? "" : removeBrackets ? kv[1].replaceAll("^[\"{]+|[\"}]+$", "") : kv[1];
            if (kv[0].equals("auth_code"))
                authCode = value;
            else if (kv[0].equals("result_code"))
                resultCode = value;
        }
    }
}
