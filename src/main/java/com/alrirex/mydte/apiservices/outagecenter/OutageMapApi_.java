/*
 * Holds the single process-wide OutageMapApi instance and moves each of its three requests onto
 * BackgroundExecutor. getInstance_ builds the instance once from the application context and keeps
 * it static. While init_ runs, the view-change notifier is set to null and restored afterwards.
 * init_ sets outageMapClient and configUtil before calling initClient, because the inherited
 * getRestTemplate reads both. Each public method queues a task that calls the matching inherited
 * method, so callbacks run on a worker thread rather than the caller's. A Throwable that escapes
 * the inherited method is sent to the thread's default uncaught-exception handler.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.outage.OutageMapFeature;
import com.alrirex.mydte.models.outage.OutageServiceCenter;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageMapApi_ extends OutageMapApi {
    private Context context_;
    private static OutageMapApi_ instance_;

    private OutageMapApi_(Context context) {
        context_ = context;
    }

    public static OutageMapApi_ getInstance_(Context context) {
        // The instance is created only on the first call. Later calls return the existing object
        // and do not use their context argument.
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is kept instead of the caller's context, so an Activity
            // passed in here is not held by the static field.
            instance_ = new OutageMapApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        outageMapClient = new OutageMapRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        // Called last, once both fields are assigned, so the inherited template and root URL
        // lookups find a client and a configuration.
        initClient();
    }

    public void getOutageServiceCenters(final RestCallback<List<OutageServiceCenter>> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    OutageMapApi_.super.getOutageServiceCenters(callback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    public void getMapBoundary(final RestCallback<PolygonOptions> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    OutageMapApi_.super.getMapBoundary(callback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    /**
     * position is final so the anonymous task can capture it; the task reads it later on the
     * worker thread.
     */
    public void getOutageInfo(final RestCallback<List<OutageMapFeature>> callback, final LatLng position) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    OutageMapApi_.super.getOutageInfo(callback, position);
                } catch (Throwable throwable) {
                    // The inherited method already handles its own exceptions, so this catch only
                    // sees errors thrown from the callback or the handler code, and sends them to
                    // the default handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }


}
