/*
 * Builds the two native modules JavaScript can call, a LoginModel and a WeChatShareModule, on the
 * React context it is handed; MainActivityTest expects them to be registered in this order.
 */
package com.jaldano.common;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.jaldano.login.LoginModel;
import com.jaldano.share.WeChatShareModule;

import java.util.Arrays;
import java.util.List;

public class CommonReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new LoginModel(reactContext), new WeChatShareModule(reactContext));
    }
}
