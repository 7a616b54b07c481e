package com.getui.reactnativegetui;

import android.content.Context;
import android.util.Log;

/** Stand-in for Getui's push module: push needs Getui's servers, so it only notes the start. */
public class GetuiModule {

    public static void initPush(Context context) {
        Log.i("GetuiModule", "push started for " + context.getPackageName());
    }
}
