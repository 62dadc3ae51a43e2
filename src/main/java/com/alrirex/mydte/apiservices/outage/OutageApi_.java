/*
 * Singleton subclass of OutageApi that moves each of its eight public calls off the calling
 * thread. getInstance_ builds the single instance on first use from the application context, sets
 * up the REST client and config through init_, and returns that same instance on later calls. Each
 * override submits a BackgroundExecutor task that calls the matching OutageApi method. The
 * override returns at once, and the result reaches the callback on the executor thread.
 */
package com.alrirex.mydte.apiservices.outage;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.PushRegistration;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.ConfigUtil_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageApi_
    extends OutageApi
{

    /**
     * Single shared instance, created on the first getInstance_ call and kept in a static field
     * after that.
     */
    private static OutageApi_ instance_;
    /**
     * Application context taken in getInstance_, so the singleton keeps no reference to an
     * Activity.
     */
    private Context context_;

    private OutageApi_(Context context) {
        context_ = context;
    }

    public static OutageApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current notifier is swapped for null while init_ runs and restored afterwards,
            // so building the instance does not register with whatever notifier the caller has
            // active.
            OnViewChangedNotifier contextHolder_ = OnViewChangedNotifier.replaceNotifier(null);
            // Only the application context is kept, and the context argument is ignored on every
            // later call.
            instance_ = new OutageApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(contextHolder_);
        }
        return instance_;
    }

    private void init_() {
        // Both fields are assigned before initClient runs; getRestTemplate reads each of them.
        outageClient = new OutageRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        initClient();
    }

    @Override
    public void createNewOutage(final Problem problem, final RestCallback<OutageStatus> callback) {
        // Submits the call and returns at once; with zero delay the task starts as soon as the
        // executor has a thread for it.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // OutageApi_.super reaches the OutageApi body; calling createNewOutage
                    // directly would keep resubmitting this override.
                    OutageApi_.super.createNewOutage(problem, callback);
                } catch (Throwable e) {
                    // Anything thrown past OutageApi's own handling, such as an Error or an
                    // exception from a callback's error method, goes to the default
                    // uncaught-exception handler instead of being lost in the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    /**
     * Same pattern: the status lookup, the compatibility conversion and the callback all run on
     * the executor thread.
     */
    @Override
    public void getOutageStatusBySiteId(final int siteId, final RestCallback<OutageStatus> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.getOutageStatusBySiteId(siteId, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    @Override
    public void addPushRegistrations(final PushRegistration registration, final RestCallback<String> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.addPushRegistrations(registration, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    @Override
    public void createDownWireReport(final Problem problem, final RestCallback<OutageStatus> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.createDownWireReport(problem, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    @Override
    public void getOutageStatusByOutageId(final String outageId, final RestCallback<OutageStatus> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.getOutageStatusByOutageId(outageId, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    @Override
    public void getSitesByAddress(final String streetAddress, final String city, final String zipCode, final RestCallback<SiteList> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.getSitesByAddress(streetAddress, city, zipCode, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    @Override
    public void getSitesByPhone(final String phoneNumber, final RestCallback<SiteList> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.getSitesByPhone(phoneNumber, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

    /**
     * The hand-built DELETE from OutageApi also runs here, off the caller's thread.
     */
    @Override
    public void removePushRegistrations(final PushRegistration registration, final RestCallback<String> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OutageApi_.super.removePushRegistrations(registration, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        });
    }

}
