/*
 * Downloads images through ImageDownloadUtils and, in its callback, sends the ones that arrived to
 * WeChat in one ACTION_SEND_MULTIPLE intent, started on the given activity's UI thread.
 */
package com.jaldano.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShareWX {

    /**
     * Scene 0 shares the images that came down to WeChat friends, 1 to moments.
     */
    public static void shareMultiplotByUrl(final Activity activity, final int scene, final String description, ArrayList<Object> urls) {
        try {
            // Unchecked cast: every element of urls must already be a String.
            ImageDownloadUtils.dowloadImages((List<String>) (List<?>) urls, new ImageDownloadUtils.ImageDownloadListener() {
                @Override
                public void finish(ArrayList<File> files) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (File file : files) {
                        // A null entry marks a failed download, as ShareTest checks, and is
                        // skipped.
                        if (file != null)
                            uris.add(Uri.fromFile(file));
                    }
                    // If no image arrived, WeChat is not opened.
                    if (uris.isEmpty())
                        return;
                    // Scene 0 picks ShareImgUI and any other value ShareToTimeLineUI; Kdescription
                    // carries the caption.
                    final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                            .setClassName("com.tencent.mm", "com.tencent.mm.ui.tools." + (scene == 0 ? "ShareImgUI" : "ShareToTimeLineUI"))
                            .putExtra("Kdescription", description)
                            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    // Posted to the UI thread, so the start does not depend on which thread runs
                    // the listener.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(intent);
                        }
                    });
                }
            });
        } catch (IOException e) {
            Log.e("ShareWX", "shareMultiplotByUrl", e);
        }
    }
}
