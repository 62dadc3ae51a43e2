package com.alrirex.mydte.utils;

import android.os.Build;

/**
 * A static helper only, holding no state.
 */
public final class UIUtils {

    /**
     * Check if API version is equal to or later than Ice Cream Sandwich
     * @return Whether device is ICS or later
     */
    public static boolean isICS() {
        return Build.VERSION.SDK_INT >= 14;
    }
}
