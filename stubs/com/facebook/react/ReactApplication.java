package com.facebook.react;

/** Stand-in for React Native's ReactApplication: the application that owns the React host. */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
