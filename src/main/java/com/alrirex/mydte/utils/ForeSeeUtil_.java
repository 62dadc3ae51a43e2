/*
 * Provides a single shared ForeSeeUtil, created lazily with the application context. There is no
 * init_ step because the base class has no fields to fill.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForeSeeUtil_
        extends ForeSeeUtil {

    private Context context_;

    private static ForeSeeUtil_ instance_;

    private ForeSeeUtil_(Context context) {
        context_ = context;
    }

    public static ForeSeeUtil_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The context is stored but never read, since the ForeSee calls are static.
            instance_ = new ForeSeeUtil_(context.getApplicationContext());
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

}
