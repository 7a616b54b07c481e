package com.facebook.react.bridge;

/** Stand-in for React Native's Callback: a JavaScript function that a module answers through. */
public interface Callback {
    void invoke(Object... args);
}
