/*
 * Keeps one shared instance of the guest account API, bound to the application context, and runs
 * each lookup off the calling thread. getInstance_ builds and wires the instance on first use.
 * Both overridden lookups wrap the parent's synchronous versions in a BackgroundExecutor task, so
 * the RestCallback methods run on that background thread, not the caller's.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.account.guest.GuestAccount;
import com.alrirex.mydte.utils.ConfigUtil_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuestAccountApi_
    extends GuestAccountApi
{

    private Context context_;
    private static GuestAccountApi_ instance_;

    private GuestAccountApi_(Context context) {
        context_ = context;
    }

    public static GuestAccountApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is set to null while the instance is built and restored
            // afterwards, so construction is not tied to the caller's scope.
            OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
            // Holding the application context keeps the shared instance from retaining a
            // short-lived context.
            instance_ = new GuestAccountApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance_;
    }

    private void init_() {
        guestAccountRestClient = new GuestAccountRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        // Both fields are assigned before initClient runs, because getRestTemplate dereferences
        // them.
        initClient();
    }

    public void getAccountByAddress(final String lastName, final String addressOne, final String addressTwo, final String zipCode, final String city, final RestCallback<GuestAccount> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    GuestAccountApi_.super.getAccountByAddress(lastName, addressOne, addressTwo, zipCode, city, callback);
                } catch (Throwable e) {
                    // The parent already catches Exception, so only Errors escape to this catch;
                    // they are passed to the default uncaught-exception handler rather than lost
                    // inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
                );
    }

    public void getAccountByAccountNumber(final String accountNumber, final RestCallback<GuestAccount> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    GuestAccountApi_.super.getAccountByAccountNumber(accountNumber, callback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
                );
    }

}
