/*
 * Downloads images into a local cache directory, naming each file by an MD5 hash of its URL so a
 * URL already saved is not fetched again. dowloadImages queues one DownloadRunable per URL on a
 * shared five-thread pool; the tasks add their files to one shared list, and the task that fills
 * it calls the listener on that pool thread.
 */
package com.jaldano.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageDownloadUtils {

    private static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);

    public interface ImageDownloadListener{
        void finish(ArrayList<File> files);
    }

    public static String buildFileName(String url) {
        if(url == null)
            return null;
        String sufix = ".jpg";
        if(url.endsWith(".png"))
            sufix = ".png";
        else if(url.endsWith(".gif"))
            sufix = ".gif";
        return MD5Utils.getMD5(url) + sufix;

    }

    public static Bitmap download(String url) throws IOException {
        URL picUrl = new URL(url);
        // 获得连接
        HttpURLConnection conn = (HttpURLConnection) picUrl.openConnection();
        // Bounds connecting and each read of the body.
        conn.setConnectTimeout(10000);//设置超时
        conn.setReadTimeout(10000);
        conn.setRequestMethod("GET");
        conn.setUseCaches(false);//不缓存

        Bitmap bitmap = null;
        // Any status other than 200 returns null; decodeStream also yields null for data it cannot
        // decode.
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = conn.getInputStream();//获得图片的数据流
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }
        conn.disconnect();
        return bitmap;
    }

    public static File dowloadImage(String url, String filename) throws IOException {
        File file = new File(new File(FileUtils.imagPath()), filename);
        // An existing file under the same name counts as cached and is returned without a request.
        if(!file.exists()) {
            Bitmap bitmap = download(url);
            file = FileUtils.saveBitmapFile(bitmap, filename);
        }
        return file;
    }



    static class DownloadRunable implements Runnable{
        private String url;
        private ArrayList<File> files;
        private int length;
        private ImageDownloadListener listener;

        public DownloadRunable(ArrayList<File> files, String url, int length, ImageDownloadListener listener) {
            this.files = files;
            this.url = url;
            this.length = length;
            this.listener = listener;
        }

        @Override
        public void run() {
            File file = null;
            try {
                if(files != null)
                    file = dowloadImage(url, buildFileName(url));
            } catch (IOException e) {
                // A failed download leaves file null, and the null is still added below so the
                // count can reach length.
                e.printStackTrace();
            }

            // the list is shared by all download threads
            if(files != null) {
                synchronized (files) {
                    files.add(file);
                    // Files arrive in completion order, not URL order; with three URLs, the third
                    // task to finish sees size 3 and calls finish once.
                    if(listener != null && files.size() == length)
                        listener.finish(files);
                }
            }
        }
    }

    /**
     * An empty list queues no task, so the listener is never called.
     */
    public static void dowloadImages(List<String> urls, final ImageDownloadListener listener) throws IOException {
        final ArrayList<File> files = new ArrayList<>();
        for(String s : urls) {
            fixedThreadPool.execute(new DownloadRunable(files, s, urls.size(), listener));
        }
    }


}
