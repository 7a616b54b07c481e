package com.facebook.react.bridge;

/** Stand-in for React Native's ReadableMap: an object handed over from JavaScript. */
public interface ReadableMap {
    String getString(String name);
}
