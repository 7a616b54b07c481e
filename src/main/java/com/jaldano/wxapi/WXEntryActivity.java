/*
 * onCreate has WeChatKit's API read the launching intent, which may call onResp here; onResp turns
 * the response, whatever its subtype, into Gson JSON, passes it to WeChatKit's stored callback,
 * then finishes this activity.
 */
package com.jaldano.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jaldano.utils.WeChatKit;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers a request here; the answer goes to the callback that loginByWechat kept.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatKit.getInstance().getWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatKit.getInstance().getCallback().invoke(new Gson().toJson(resp));
        finish();
    }
}
