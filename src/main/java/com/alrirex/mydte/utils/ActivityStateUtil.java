package com.alrirex.mydte.utils;

import android.app.Activity;

/** Whether an activity can still show something: it exists and is not finishing or destroyed. */
public class ActivityStateUtil {

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
