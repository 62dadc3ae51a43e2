/*
 * Adds a single shared instance to PushNotificationController, fills in its configUtil and restAPI
 * fields, and runs SDK registration, unregistration and saving through a main-thread Handler. Each
 * overridden call returns before its posted work runs.
 */
package com.alrirex.mydte.exacttarget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.utils.ConfigUtil_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushNotificationController_
    extends PushNotificationController
{

    private Context context_;
    private static PushNotificationController_ instance_;

    private PushNotificationController_(Context context) {
        super(context);
        context_ = context;
    }

    public static PushNotificationController_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier rootFragment = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is used so that the long-lived instance does not hold on to
            // an Activity. The notifier is set to null while the instance is built and restored
            // afterwards.
            instance_ = new PushNotificationController_(context.getApplicationContext());
            // This runs after the superclass constructor, so loadFromDisk has already run, but
            // configUtil and restAPI stay null until this line.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(rootFragment);
        }
        return instance_;
    }

    private void init_() {
        configUtil = ConfigUtil_.getInstance_(context_);
        restAPI = OutageApi_.getInstance_(context_);
    }

    // Registration calls are posted to the main thread
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void unregisterExactTarget(final Activity activity) {
        // Posted calls run in order, so in addOutageId the SDK registration runs before the posted
        // save, even though the list changed earlier.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                PushNotificationController_.super.unregisterExactTarget(activity);
            }
        });
    }

    @Override
    public void registerExactTarget(final Activity activity) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                PushNotificationController_.super.registerExactTarget(activity);
            }
        });
    }

    @Override
    public void firstTimeRegister(final Activity activity) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                PushNotificationController_.super.firstTimeRegister(activity);
            }
        });
    }

    // Persisting is posted to the main thread, where the holder list is changed
    @Override
    public void saveToDisk() {
        // The holder is turned into JSON only when the runnable runs, so it saves whatever the
        // list holds at that moment. Any Throwable is passed to the default uncaught handler.
        new Handler(Looper.getMainLooper()).post(new Runnable() {


            @Override
            public void run() {
                try {
                    PushNotificationController_.super.saveToDisk();
                }
                catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
