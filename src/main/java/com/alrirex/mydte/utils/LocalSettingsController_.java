/*
 * Provides one lazily created LocalSettingsController for the whole app and adds threading to its
 * inherited behaviour. getInstance_ builds the object once from the application context and wires
 * in the push notification controller and the outage API. Observer notifications and toasts are
 * posted to the main-looper Handler, so Observers run on the UI thread after the changing call has
 * returned. saveAndRequestDelayedSync is moved onto a BackgroundExecutor, so its 30-second wait
 * does not block writeSettingsFile.
 */
package com.alrirex.mydte.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.models.LocalSettings;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocalSettingsController_
    extends LocalSettingsController
{
    private static LocalSettingsController_ instance_;
    private Handler handler_ = new Handler(Looper.getMainLooper());
    private Context context_;

    private LocalSettingsController_(Context context) {
        context_ = context;
    }

    /**
     * The application context is stored, so the singleton does not hold on to the Activity it was
     * first requested from. The current view-change notifier is cleared during construction and
     * restored afterwards.
     */
    public static LocalSettingsController_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier rootScope = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance_ = new LocalSettingsController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(rootScope);
        }
        return instance_;
    }

    private void init_() {
        super.pushNotificationController = PushNotificationController_.getInstance_(context_);
        super.outageAPI = OutageApi_.getInstance_(context_);
    }

    public void notifyNewFile(final UpdateType updateType) {
        handler_.post(new Runnable() {


            public void run() {
                LocalSettingsController_.super.notifyNewFile(updateType);
            }
        }

        );
    }

    public void toastError(final String message) {
        handler_.post(new Runnable() {


            public void run() {
                LocalSettingsController_.super.toastError(message);
            }
        }

        );
    }

    public void saveAndRequestDelayedSync(final LocalSettings settings) {
        // Each save request runs as its own background task, so several can wait at once and the
        // base class's counter decides which one writes.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    LocalSettingsController_.super.saveAndRequestDelayedSync(settings);
                }
                catch (Throwable e) {
                    // Throwables are passed to the thread's default uncaught-exception handler
                    // instead of vanishing inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
