/*
 * Base for the app's React Native modules; each registers under its own simple class name.
 */
package com.jaldano.common;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

abstract public class CommonReactModule extends ReactContextBaseJavaModule {

    public CommonReactModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // Renaming a subclass changes its JavaScript module name.
        return this.getClass().getSimpleName();
    }

}
