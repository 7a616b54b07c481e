package com.facebook.react.bridge;

import java.util.ArrayList;

/** Stand-in for React Native's ReadableArray: an array handed over from JavaScript. */
public interface ReadableArray {
    ArrayList<Object> toArrayList();
}
