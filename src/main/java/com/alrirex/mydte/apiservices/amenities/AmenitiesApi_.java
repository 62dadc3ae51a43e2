/*
 * Wraps AmenitiesApi as a process-wide singleton whose calls run on a background executor.
 * getInstance_ builds the instance once, wiring the rest client and ConfigUtil before initClient.
 * Each public call returns at once and runs the parent's logic on a worker thread, so the
 * RestCallback is invoked off the calling thread.
 */
package com.alrirex.mydte.apiservices.amenities;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.place.PlacesDetailedContainer;
import com.alrirex.mydte.models.place.PlacesSearchResult;
import com.alrirex.mydte.models.place.PlacesSearchResults;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.google.android.gms.maps.model.LatLng;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AmenitiesApi_ extends AmenitiesApi {
    private Context context_;
    /**
     * Shared by all callers; created by the first getInstance_ call and never reset.
     */
    private static AmenitiesApi_ instance_;

    private AmenitiesApi_(Context context) {
        context_ = context;
    }

    /**
     * No locking: the null check and the assignment are not atomic.
     */
    public static AmenitiesApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // Installs no view notifier while the instance is built, so init does not register
            // with a notifier owned by an enclosing component; the previous one is restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // Keeps the application context, not the caller's, so the singleton holds no reference
            // to an activity.
            instance_ = new AmenitiesApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // Client and configUtil must both be set before initClient, because getRestTemplate reads
        // both.
        amenitiesClient = new AmenitiesRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        initClient();
    }

    @Override
    public void findPlacesForQuery(final String query, final LatLng center, final RestCallback<PlacesSearchResults> callback) {
        // Returns at once; the search and the callback run later on a background thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    AmenitiesApi_.super.findPlacesForQuery(query, center, callback);
                } catch (Throwable throwable) {
                    // Anything thrown, including from the callback, is passed to the process's
                    // default uncaught-exception handler rather than lost on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    @Override
    public void findPlacesForType(final AmenityType type, final LatLng center, final RestCallback<PlacesSearchResults> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // Runs on the worker thread; the type tagging in the parent happens there too.
                    AmenitiesApi_.super.findPlacesForType(type, center, callback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    @Override
    public void getPlaceDetails(final PlacesSearchResult place, final RestCallback<PlacesDetailedContainer> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    // Same background pattern as the two search calls.
                    AmenitiesApi_.super.getPlaceDetails(place, callback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

}
