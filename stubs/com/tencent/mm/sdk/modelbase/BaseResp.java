package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's BaseResp: WeChat's answer, 0 for success. */
public abstract class BaseResp {

    public static final int ERR_AUTH_DENIED = -4;

    public int errCode;
}
