package com.dalvotix.isp.app.utils;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public class FileUtils {

    public static String getWebPath(Activity mActivity, String subItem) {
        // For subItem "news" this is filesDir/WWW/news/index.html.
        File appDir = new File(mActivity.getFilesDir(), "WWW/" + subItem + "/index.html");
        if (!appDir.exists()) {
            return null;
        }
        Uri uri = Uri.fromFile(new File(appDir.getAbsolutePath()));
        return uri.toString();

    }
}
