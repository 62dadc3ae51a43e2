/*
 * Gives one shared, lazily built instance of the account API whose public calls never block the
 * caller: each override below queues a task on the AndroidAnnotations BackgroundExecutor, and that
 * task runs the inherited implementation on a background thread. getInstance_ builds the instance
 * from the application context, and init_ fills in the REST client, config and user-controller
 * fields before initClient runs. Every outcome reaches the caller only through the RestCallback
 * handed on to the superclass, since each override returns as soon as its task is queued. A
 * Throwable escaping a task goes to the thread's default uncaught-exception handler.
 */
package com.alrirex.mydte.apiservices.authaccount;

import android.content.Context;

import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.program.AutoPayEnrollmentResponse;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.utils.UserController_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Singleton that runs each API call on the background executor and then
 * delegates to the implementation in {@link AuthAccountApi}.
 */
public final class AuthAccountApi_
    extends AuthAccountApi
{

    /**
     * The single shared instance, left null until the first getInstance_ call; nothing shown here
     * ever clears it.
     */
    private static AuthAccountApi_ instance_;
    /**
     * Always the application context, because getInstance_ passes getApplicationContext(); init_
     * uses it to build each collaborator.
     */
    private Context context_;

    /**
     * Private so that getInstance_ is the only way to obtain an instance.
     */
    private AuthAccountApi_(Context context) {
        context_ = context;
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static AuthAccountApi_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is kept instead of the caller's, so a short-lived Activity
            // is not held alive for the life of the process.
            instance_ = new AuthAccountApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * The three fields must be assigned before initClient() is called, so that initClient sees a
     * ready REST client, config and user controller.
     */
    private void init_() {
        authAccountRestClient = new AuthAccountRestClient_(context_);
        configUtil = ConfigUtil_.getInstance_(context_);
        userController = UserController_.getInstance_(context_);
        initClient();
    }

    


    /**
     * Returns at once; the enrollment response reaches restCallback later, from the background
     * thread's call to the inherited method.
     */
    @Override
    public void enrollInAutoPay(final String accountNumber, final String paymentMethodId, final RestCallback<AutoPayEnrollmentResponse> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                // Catching Throwable keeps a failure inside the task from dying silently on the
                // executor thread; it is reported as an uncaught exception instead.
                try {
                    AuthAccountApi_.super.enrollInAutoPay(accountNumber, paymentMethodId, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * Both arguments are captured by the task and passed unchanged to the inherited update when it
     * runs.
     */
    @Override
    public void updateSavedDTEPaymentMethod(final DTEPaymentMethod paymentMethod, final RestCallback<List<DTEPaymentMethod>> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.updateSavedDTEPaymentMethod(paymentMethod, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * The user is delivered only through restCallback; nothing is returned to the caller.
     */
    @Override
    public void getDTEUser(final RestCallback<User> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.getDTEUser(restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * Queues the e-bill enrollment; success or failure is known only through restCallback.
     */
    @Override
    public void enrollInEbill(final String accountNumber, final RestCallback<Void> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.enrollInEbill(accountNumber, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * The list of saved methods reaches restCallback, not the caller, once the background call
     * completes.
     */
    @Override
    public void addSavedDTEPaymentMethod(final DTEPaymentMethod paymentMethod, final RestCallback<List<DTEPaymentMethod>> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.addSavedDTEPaymentMethod(paymentMethod, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * Passes accountNumber and id to the inherited method in the same order they arrive.
     */
    @Override
    public void deletePayment(final String accountNumber, final String id, final RestCallback<String> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.deletePayment(accountNumber, id, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * Returning from this method does not mean the payment was posted; the confirmation arrives
     * only through restCallback.
     */
    @Override
    public void postAuthenticatedPayment(final DTEPayment dtePayment, final String accountNumber, final RestCallback<DTEPaymentConfirmation> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.postAuthenticatedPayment(dtePayment, accountNumber, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );

    }

    


    /**
     * Fetches the saved methods off the caller's thread; the list reaches restCallback.
     */
    @Override
    public void getSavedDTEPaymentMethods(final RestCallback<List<DTEPaymentMethod>> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.getSavedDTEPaymentMethods(restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * Queues the auto-pay unenrollment and returns immediately.
     */
    @Override
    public void unenrollFromAutoPay(final String accountNumber, final RestCallback<Void> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.unenrollFromAutoPay(accountNumber, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * paymentMethodId is captured by the task and handed on unchanged when the task runs.
     */
    @Override
    public void deleteSavedDTEPaymentMethod(final String paymentMethodId, final RestCallback<List<DTEPaymentMethod>> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.deleteSavedDTEPaymentMethod(paymentMethodId, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * Queues the e-bill unenrollment; the outcome is reported through restCallback.
     */
    @Override
    public void unenrollFromEbill(final String accountNumber, final RestCallback<Void> restCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.unenrollFromEbill(accountNumber, restCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }

    


    /**
     * userName and password stay captured by the queued task until the inherited login runs on the
     * background thread.
     */
    @Override
    public void login(final RestCallback<Void> restCallback, final String userName, final String password) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    AuthAccountApi_.super.login(restCallback, userName, password);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        }
        );
    }


}
