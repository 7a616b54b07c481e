/*
 * Lets JavaScript share a description with a list of image URLs to WeChat through ShareWX.
 * shareMultiplot1 shares at once, while shareMultiplotByUrl shows a bottom popup whose two buttons
 * choose scene 0 or 1 and then close it. Each method invokes its callback only with a failure
 * string, when opening or sharing throws; success is not reported.
 */
package com.jaldano.share;

import android.view.Gravity;
import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.jaldano.R;
import com.jaldano.common.CommonReactModule;
import com.jaldano.utils.ShareWX;
import com.jaldano.widget.SharePopupWindow;

public class WeChatShareModule extends CommonReactModule{

    private static final String TAG = WeChatShareModule.class.getSimpleName();
    private SharePopupWindow sharePopupWindow;

    public WeChatShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void shareMultiplot1(final Callback callback, final String description, final ReadableArray urls) {
        // Straight to moments (scene 1), with no popup.
        try {
            // urls.toArrayList() turns the bridge array into a plain Java list for ShareWX.
            ShareWX.shareMultiplotByUrl(getCurrentActivity(), 1, description, urls.toArrayList());
        }catch (Exception e) {
            e.printStackTrace();
            callback.invoke("分享失败");
        }
    }

    @ReactMethod
    public void shareMultiplotByUrl(final Callback callback, final String description, final ReadableArray urls) {
        try {
            // The try covers building and showing the popup; share calls made later from a button
            // click run outside it and do not reach the callback.
            sharePopupWindow = new SharePopupWindow(getCurrentActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any other clicked view leaves the popup open.
                    switch (v.getId()) {
                        case R.id.weixin:
                            ShareWX.shareMultiplotByUrl(getCurrentActivity(), 0, description, urls.toArrayList());
                            sharePopupWindow.dismiss();
                            break;
                        case R.id.pengyouquan:
                            ShareWX.shareMultiplotByUrl(getCurrentActivity(), 1, description, urls.toArrayList());
                            sharePopupWindow.dismiss();
                            break;
                        default:
                            break;

                    }
                }
            });
            sharePopupWindow.showAtLocation(Gravity.BOTTOM, 0, 0);
        }catch (Exception e) {
            e.printStackTrace();
            callback.invoke("分享失败");
        }
    }
}
