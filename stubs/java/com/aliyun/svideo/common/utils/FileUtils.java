// Stand-in for the Aliyun demo module svideo common: the app's own files folder, ending with a separator.
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** The app's external files folder, or its internal one when there is none; "" without a context. */
    public static String getDir(Context context) {
        if (context == null) return "";
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath() + File.separator;
    }
}
