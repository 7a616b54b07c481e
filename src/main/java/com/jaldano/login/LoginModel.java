/*
 * Exposes two login calls to JavaScript. loginByApply runs AuthTask.authV2 on a new thread, wraps
 * the returned map in ApplyAuthResult, and posts it with the callback to mHandler, which runs on
 * the main looper and gives JavaScript the result as a JSON string. loginByWechat sends a SendAuth
 * request through the WeChatKit singleton and leaves the callback stored there instead of invoking
 * it here.
 */
package com.jaldano.login;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.jaldano.common.CommonReactModule;
import com.jaldano.model.ApplyAuthResult;
import com.jaldano.utils.WeChatKit;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.Map;

public class LoginModel extends CommonReactModule {

    private static final String TAG = "LoginModel";

    private static final int SDK_AUTH_FLAG = 1;
    private static final int CODE_APPLY = 2;

    /**
     * Pairs the JavaScript callback with its result so both travel in one Message.obj to the
     * handler.
     */
    class CallBackData {
        Callback callback;
        ApplyAuthResult result;
        public CallBackData(Callback callback, ApplyAuthResult result) {
            this.callback = callback;
            this.result = result;
        }
    }

    public LoginModel(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Field initializers run after super(reactContext), so the context is already set; the main
     * looper makes the callback run on the UI thread.
     */
    private Handler mHandler = new Handler(getReactApplicationContext().getMainLooper()){
        public void handleMessage(Message msg) {
            // Only SDK_AUTH_FLAG is handled; other message codes are ignored.
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    Gson gson = new Gson();
                    CallBackData data = (CallBackData)msg.obj;
                    if(data != null && data.callback != null){
                        Log.d(TAG, "handleMessage: " + gson.toJson(data.result));
                        data.callback.invoke(gson.toJson(data.result));
                    }
                    break;
                }
            }
        }

    };

    @ReactMethod
    public void loginByApply(final String info, final Callback callback) {
        // authV2 waits for the user's result, so it runs on its own thread.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(getCurrentActivity());
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);

                ApplyAuthResult authResult = new ApplyAuthResult(result, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = new CallBackData(callback, authResult);
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @ReactMethod
    public void loginByWechat(ReadableMap data, Callback callback) {
        Log.d(TAG, "loginByWechat: " + data);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = data.getString("scope");
        req.state = data.getString("state");

        // getInstance() is null until WeChatKit.initialize has run, so that must happen before
        // this method is called.
        Log.d(TAG, "loginByWechat: " + WeChatKit.getInstance().getWXAPI().isWXAppSupportAPI());
        WeChatKit.getInstance().getWXAPI(callback).sendReq(req);
    }
}
