/*
 * Keeps one shared, application-context-bound instance of the guest payment API and moves
 * submitPayment onto a BackgroundExecutor task, so the callback fires on that worker thread.
 * getInstance_ creates and wires the instance on first call. The view-change notifier is set to
 * null during construction and restored afterwards.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.utils.ConfigUtil_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuestPaymentApi_
    extends GuestPaymentApi
{

    private Context context_;
    private static GuestPaymentApi_ instance_;

    private GuestPaymentApi_(Context context) {
        context_ = context;
    }

    public static GuestPaymentApi_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new GuestPaymentApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance_;
    }

    private void init_() {
        guestPaymentRestClient = new GuestPaymentRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        // The rest client and configUtil are set before initClient because getRestTemplate reads
        // both.
        initClient();
    }

    public void submitPayment(final DTEPayment dtePayment, final RestCallback<DTEPaymentConfirmation> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    GuestPaymentApi_.super.submitPayment(dtePayment, callback);
                } catch (Throwable e) {
                    // Errors that the parent does not catch go to the default uncaught-exception
                    // handler instead of vanishing in the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
                );
    }

}
