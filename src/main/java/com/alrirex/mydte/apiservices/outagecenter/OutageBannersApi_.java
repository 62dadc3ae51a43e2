/*
 * Holds the single process-wide OutageBannersApi instance and runs its request off the caller's
 * thread. getInstance_ builds the instance once from the application context and keeps it in a
 * static field. While the instance is built, the view-change notifier is set to null and then
 * restored. init_ must set stormClient and configUtil before initClient runs, because
 * getRestTemplate reads both. getAlertContainer queues the inherited call on BackgroundExecutor,
 * so the callback fires on a worker thread.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.outage.OutageBannersContainer;
import com.alrirex.mydte.utils.ConfigUtil_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageBannersApi_ extends OutageBannersApi {
    private Context context_;
    private static OutageBannersApi_ instance_;

    private OutageBannersApi_(Context context) {
        context_ = context;
    }

    public static OutageBannersApi_ getInstance_(Context context) {
        // The instance is created only on the first call. Later calls ignore their context
        // argument and return the same object.
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is stored in place of the caller's context, so the singleton
            // does not keep an Activity alive.
            instance_ = new OutageBannersApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        stormClient = new OutageBannersRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        // Runs after the two fields are assigned, so any use of getRestTemplate during setup finds
        // stormClient and configUtil already set.
        initClient();
    }

    public void getAlertContainer(final RestCallback<OutageBannersContainer> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    OutageBannersApi_.super.getAlertContainer(callback);
                } catch (Throwable throwable) {
                    // Anything that escapes the inherited method, which handles its own
                    // exceptions, is sent to the thread's default handler rather than being
                    // dropped silently.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }


}
