package com.garrador.utils;

import android.content.Context;

import java.io.File;

/**
 * The face check's working folder in the app's files.
 */
public class FileUtils {
    public static File dir;

    public static void init(Context context) {
        dir = new File(context.getFilesDir(), "garrador");
        dir.mkdirs();
    }
}
