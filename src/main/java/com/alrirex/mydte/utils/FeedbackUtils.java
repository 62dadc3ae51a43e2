package com.alrirex.mydte.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Text about the app and the device, put under a feedback e-mail so replies can tell which version
 * and phone it came from.
 */
public class FeedbackUtils {

    public static String getAppInfo(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        return "\n\n\n-----\n"
                + "App version: " + version + "\n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n";
    }
}
