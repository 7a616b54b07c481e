/*
 * Builds MainActivity through its whole start and checks the title, that a dialog is showing, and
 * which native modules the React context holds; the react helper lets the other tests reach those
 * modules.
 */
package com.jaldano;

import static org.junit.Assert.*;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Also the README's start command: launches the app and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Where JavaScript reaches the native modules by name. */
    static ReactApplicationContext react(MainActivity activity) {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    @Test
    public void launch() {
        // setup() runs create, start and resume, so the activity is in front.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shown = "title: " + activity.getTitle() + ", splash showing: " + ShadowDialog.getLatestDialog().isShowing()
                + ", native modules: " + react(activity).getNativeModules().keySet();
        System.out.println(shown);
        // Module names come out in registration order, LoginModel then WeChatShareModule, as
        // CommonReactPackage lists them.
        assertEquals("title: JaldaNo, splash showing: true, native modules: [LoginModel, WeChatShareModule]", shown);
    }
}
