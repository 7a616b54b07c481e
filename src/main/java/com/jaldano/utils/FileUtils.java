package com.jaldano.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

    /**
     * On external storage, so that WeChat can read the images.
     */
    public static String imagPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "jaldano/images");
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * A null bitmap (a failed download) gives null.
     */
    public static File saveBitmapFile(Bitmap bitmap, String filename) throws IOException {
        if (bitmap == null)
            return null;
        File file = new File(imagPath(), filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(filename.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
