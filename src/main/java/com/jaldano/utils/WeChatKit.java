/*
 * Holds one process-wide IWXAPI, created and registered by initialize, plus the latest JavaScript
 * callback handed over by getWXAPI(callback).
 */
package com.jaldano.utils;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class WeChatKit {
    private final IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private Callback callback;


    private static WeChatKit instance;

    private WeChatKit(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Later calls keep the first instance; getInstance returns null until this has run.
     */
    public static void initialize(Context context) {
        synchronized (WeChatKit.class) {
            if (instance == null) {
                instance = new WeChatKit(context);
            }
        }
    }

    public static WeChatKit getInstance() {
        return instance;
    }

    public IWXAPI getWXAPI() {
        return api;
    }

    /**
     * Overwrites any earlier callback, so only the most recent request's callback is kept for
     * getCallback.
     */
    public IWXAPI getWXAPI(Callback callback) {
        this.callback = callback;
        return api;
    }

    public Callback getCallback() {
        return callback;
    }
}
