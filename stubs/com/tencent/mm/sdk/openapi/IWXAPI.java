package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/** Stand-in for the WeChat SDK's IWXAPI: with no WeChat app here, each login is declined. */
public class IWXAPI {

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean isWXAppSupportAPI() {
        return false;
    }

    /**
     * Opens this app's own WXEntryActivity, not WeChat, and handleIntent then always declines,
     * echoing the request's state.
     */
    public boolean sendReq(SendAuth.Req req) {
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("state", req.state));
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ERR_AUTH_DENIED;
        resp.state = intent.getStringExtra("state");
        handler.onResp(resp);
        return true;
    }
}
