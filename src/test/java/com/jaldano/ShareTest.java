/*
 * Tests WeChat image sharing against a local HTTP server: the share module's popup, its direct
 * share to moments, the popup's close-on-release rule and ImageDownloadUtils' results, checked as
 * the intents Robolectric records as started.
 */
package com.jaldano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.react.bridge.ReadableArray;
import com.jaldano.share.WeChatShareModule;
import com.jaldano.utils.ImageDownloadUtils;
import com.jaldano.widget.SharePopupWindow;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Only created here; tests that need the activity in front call start().resume(), and onResume
     * makes it the React context's current activity.
     */
    private final ActivityController<MainActivity> launch = Robolectric.buildActivity(MainActivity.class).create();
    private final MainActivity activity = launch.get();
    private final WeChatShareModule share = (WeChatShareModule) MainActivityTest.react(activity).getNativeModules().get("WeChatShareModule");
    private final Object[] answer = new Object[1];
    /**
     * Port 0 lets the system choose a free port, which base reads back.
     */
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    private final String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    /**
     * A lambda serves as the ReadableArray, giving a fresh mutable list of the two PNG URLs on
     * each call.
     */
    private final ReadableArray urls = () -> new ArrayList<>(List.of(base + "a.png", base + "b.png"));

    /** Serves a 1x1 PNG for a path ending in .png, 404 for any other. */
    public ShareTest() throws Exception {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNg+M8AAAICAQB7CYF4AAAAAElFTkSuQmCC");
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            // For a 404, length -1 means no body, so writing zero bytes sends nothing.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            exchange.getResponseBody().write(found ? png : new byte[0]);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String sharedTo() throws Exception {
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper so the posted startActivity
        // runs, until one is recorded.
        for (int i = 0; i < 250 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Both PNGs must have downloaded and gone into the intent.
        assertEquals(2, intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("两张图", intent.getStringExtra("Kdescription"));
        return intent.getComponent().getClassName();
    }

    private String shareFromPopup(int item) throws Exception {
        share.shareMultiplotByUrl(args -> answer[0] = args[0], "两张图", urls);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A click on an item must close the popup and start the share for that scene.
        popup.getContentView().findViewById(item).performClick();
        assertFalse(popup.isShowing());
        return sharedTo();
    }

    @Test
    public void popupSharesToFriendsOrMoments() throws Exception {
        launch.start().resume();
        // R.id.weixin leads to the friends screen and R.id.pengyouquan to moments.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", shareFromPopup(R.id.weixin));
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", shareFromPopup(R.id.pengyouquan));
        assertNull(answer[0]);
    }

    @Test
    public void shareFailsWithoutActivity() {
        // Without start().resume() the React context has no current activity, so the callback
        // already holds the failure text when the call returns.
        share.shareMultiplotByUrl(args -> answer[0] = args[0], "", urls);
        assertEquals("分享失败", answer[0]);
    }

    @Test
    public void shareMultiplot1GoesStraightToMoments() throws Exception {
        launch.start().resume();
        // shareMultiplot1 shows no popup and goes to moments; here it is called with a null first
        // argument.
        share.shareMultiplot1(null, "两张图", urls);
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sharedTo());
    }

    @Test
    public void popupClosesOnReleaseAbovePopLayout() {
        SharePopupWindow popup = new SharePopupWindow(activity, null);
        popup.showAtLocation(0, 0, 0);
        View content = popup.getContentView();
        // The top of pop_layout is the line: a release at it keeps the popup, one pixel above it
        // closes it.
        int top = content.findViewById(R.id.pop_layout).getTop();
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, top, 0));
        assertTrue(popup.isShowing());
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, top - 1, 0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void downloadsGiveOneNullPerFailureOnce() throws Exception {
        List<File> got = new ArrayList<>();
        // e.png is served and f.jpg gets a 404; got::addAll serves as the listener.
        ImageDownloadUtils.dowloadImages(List.of(base + "e.png", base + "f.jpg"), got::addAll);
        Thread.sleep(1000);
        // One entry per URL, so the listener ran once with both results.
        assertEquals(2, got.size());
        // remove(null) drops the failed download's entry, leaving the saved file.
        assertTrue(got.remove(null) && got.get(0).exists());
        assertTrue(got.get(0).getName().matches("[0-9a-f]{32}\\.png"));
        // a saved name is not fetched again: this URL would give no file
        assertEquals(got.get(0), ImageDownloadUtils.dowloadImage(base + "f.jpg", got.get(0).getName()));
    }
}
