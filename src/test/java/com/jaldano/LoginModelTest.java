/*
 * Checks that LoginModel's Alipay and WeChat logins deliver answers to the JavaScript callback and
 * that ApplyAuthResult trims quoted values; answer[0] holds what the callback got.
 */
package com.jaldano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jaldano.login.LoginModel;
import com.jaldano.model.ApplyAuthResult;
import com.jaldano.utils.WeChatKit;
import com.jaldano.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final LoginModel login = (LoginModel) MainActivityTest.react(activity).getNativeModules().get("LoginModel");
    private final Object[] answer = new Object[1];

    @Test
    public void alipayAnswersOnMainThread() throws Exception {
        // The callback keeps the answer only when it runs on the main looper, else it records off
        // main, so the assertion fails.
        login.loginByApply("app_id=1", args -> answer[0] = Looper.myLooper() == Looper.getMainLooper() ? args[0] : "off main");
        // Up to 100 rounds of 20 ms, about 2 s, idling the main looper each round so posted
        // answers run.
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(((String) answer[0]).contains("\"resultStatus\":\"6001\""));
    }

    @Test
    public void wechatAnswerReachesKeptCallback() throws Exception {
        // WeChatKit keeps the first Application; each test has its own, started again here
        Field instance = WeChatKit.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity.getApplication().onCreate();

        // Map.get serves as ReadableMap.getString, giving scope and state.
        login.loginByWechat(Map.of("scope", "snsapi_userinfo", "state", "s42")::get, args -> answer[0] = args[0]);
        // WXEntryActivity is launched with the intent the login started, and its answer reaches
        // the kept callback.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup();
        // Gson writes the subclass's state before BaseResp's errCode and omits the null code.
        assertEquals("{\"state\":\"s42\",\"errCode\":-4}", answer[0]);
    }

    @Test
    public void authResultDropsQuotes() {
        String json = new Gson().toJson(new ApplyAuthResult(Map.of("result", "auth_code=\"A1\"&result_code={200}"), true));
        assertTrue(json, json.endsWith("\"resultCode\":\"200\",\"authCode\":\"A1\"}"));
    }
}
