/*
 * Provides a single shared DataRefreshController, created lazily with the application context.
 * init_ supplies the map-data and storm controllers that the refresh runnable calls.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DataRefreshController_
        extends DataRefreshController {

    private Context context_;

    private static DataRefreshController_ instance_;

    private DataRefreshController_(Context context) {
        context_ = context;
    }

    public static DataRefreshController_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // Uses the application context, so the shared controller outlives any one activity.
            instance_ = new DataRefreshController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // Both collaborators must be set before startUpdateTimers posts the refresh runnable,
        // which calls them on its first run.
        mapDataController = MapDataController_.getInstance_(context_);
        stormController = StormController_.getInstance_(context_);
    }

}
