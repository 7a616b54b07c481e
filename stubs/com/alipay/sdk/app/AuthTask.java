package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

/** Stand-in for Alipay's AuthTask: no Alipay is here, so it answers as for a user who cancels. */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return Map.of("resultStatus", "6001", "memo", "用户中途取消", "result", "");
    }
}
