package com.alrirex.mydte.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alrirex.mydte.interfaces.OnDataRefreshListener;

/**
 * Refreshes the service-territory boundary and the storm banners while an activity is visible:
 * once when it starts and then every {@link #REFRESH_INTERVAL_MS}. A visible activity that is an
 * {@link OnDataRefreshListener} hears of each refresh.
 */
public class DataRefreshController {

    static final long REFRESH_INTERVAL_MS = 5 * 60 * 1000;

    protected MapDataController mapDataController;
    protected StormController stormController;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity visibleActivity;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            OnDataRefreshListener listener = new OnDataRefreshListener() {
                @Override
                public void onDataRefresh(RefreshType type) {
                    if (visibleActivity instanceof OnDataRefreshListener) {
                        ((OnDataRefreshListener) visibleActivity).onDataRefresh(type);
                    }
                }
            };
            mapDataController.updateMapData(listener);
            stormController.refreshStormStatus(listener);
            handler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    public void startUpdateTimers(Activity activity) {
        visibleActivity = activity;
        handler.removeCallbacks(refresh);
        handler.post(refresh);
    }

    public void stopUpdateTimers(Activity activity) {
        if (visibleActivity == activity) {
            visibleActivity = null;
            handler.removeCallbacks(refresh);
        }
    }
}
