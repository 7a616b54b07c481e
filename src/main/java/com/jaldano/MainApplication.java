/*
 * Gives React Native its host, created with the Application and kept in a field; the host's only
 * package is a CommonReactPackage, which supplies the native modules, and onCreate starts
 * WeChatKit with this Application after the platform's own setup.
 */
package com.jaldano;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.jaldano.common.CommonReactPackage;
import com.jaldano.utils.WeChatKit;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(new CommonReactPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WeChatKit.initialize(this);
    }
}
