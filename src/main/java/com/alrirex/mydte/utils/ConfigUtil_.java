/*
 * Provides a single shared ConfigUtil bound to the application context, created lazily.
 * Construction is followed by init_, which copies that context into the base class field the
 * getters read.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfigUtil_
        extends ConfigUtil {

    private Context context_;

    private static ConfigUtil_ instance_;

    private ConfigUtil_(Context context) {
        context_ = context;
    }

    public static ConfigUtil_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current view-change notifier during construction and restores it
            // afterwards, so building this bean is not tied to whatever view is being built at the
            // same time.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // Keeps the application context, so the shared instance does not hold on to the
            // activity that first asked for it.
            instance_ = new ConfigUtil_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
    }

}
