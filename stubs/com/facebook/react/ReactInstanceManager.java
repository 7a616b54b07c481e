package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Stand-in for React Native's ReactInstanceManager: no JavaScript engine, just the context with the modules. */
public class ReactInstanceManager {

    private final ReactApplicationContext currentReactContext;

    /**
     * Context and modules are built at once; React Native builds them later, in the background.
     */
    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        currentReactContext = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(currentReactContext))
                currentReactContext.getNativeModules().put(module.getName(), module);
        }
    }

    public ReactApplicationContext getCurrentReactContext() {
        return currentReactContext;
    }
}
