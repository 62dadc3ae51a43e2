/*
 * Builds and caches one process-wide MapDataController, wiring in the map API before any caller
 * can use it.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import com.alrirex.mydte.apiservices.outagecenter.OutageMapApi_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapDataController_ extends MapDataController {
    private Context context_;
    private static MapDataController_ instance_;

    private MapDataController_(Context context) {
        context_ = context;
    }

    public static MapDataController_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is cleared while the instance is built and init_
            // runs, and the previous one is restored afterwards.
            OnViewChangedNotifier contextRef = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is kept rather than the caller's, so the cached singleton
            // does not hold on to an activity.
            instance_ = new MapDataController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(contextRef);
        }
        return instance_;
    }

    private void init_() {
        mapAPI = OutageMapApi_.getInstance_(context_);
    }
}
