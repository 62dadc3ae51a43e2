/*
 * Thin wrappers over android.util.Log; throwables are logged at warning level under the tag
 * "DLog".
 */
package com.alrirex.mydte.utils;

import android.util.Log;

/** Logging of the app. */
public class DLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void printStackTrace(Throwable throwable) {
        Log.w("DLog", throwable);
    }
}
