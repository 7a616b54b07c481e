package com.jaldano;

import android.os.Bundle;

import com.cboy.rn.splashscreen.SplashScreen;
import com.facebook.react.ReactActivity;
import com.getui.reactnativegetui.GetuiModule;

/**
 * Activity that hosts the React Native root component; it also shows the splash screen and starts
 * push at launch.
 */
public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript.
     * This is used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "JaldaNo";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shown before super.onCreate so the splash is up before the React content is created.
        SplashScreen.show(this);  //启动屏添加代码
        super.onCreate(savedInstanceState);
        GetuiModule.initPush(this);
    }

}
