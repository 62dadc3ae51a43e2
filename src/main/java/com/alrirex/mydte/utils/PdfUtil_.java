/*
 * Generated subclass that makes PdfUtil an application-wide singleton and injects its
 * UserController. It also re-posts showProgressDialog onto the main thread, so the download can be
 * started from any thread.
 */
package com.alrirex.mydte.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PdfUtil_
    extends PdfUtil
{

    /**
     * Lazily created single instance shared by every caller of getInstance_.
     */
    private static PdfUtil_ instance_;
    private Context context_;
    /**
     * Bound to the main looper, so posted work always runs on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    private PdfUtil_(Context context) {
        context_ = context;
    }

    /**
     * Only the first call creates the instance, and it stores the application context rather than
     * the caller's, so no activity is retained.
     */
    public static PdfUtil_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view notifier is cleared while constructing and restored afterwards, so
            // this bean is not bound to the caller's view scope.
            OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PdfUtil_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance_;
    }

    /**
     * Fills the protected userController field that downloadPdfAndOpen reads for the SAML token.
     */
    private void init_() {
        userController = UserController_.getInstance_(context_);
    }

    @Override
    public void showProgressDialog(final Context context, final String message) {
        // The dialog is built asynchronously, so it appears after the current main-thread work
        // finishes, even when this is called on the main thread.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                PdfUtil_.super.showProgressDialog(context, message);
            }
        });
    }

}
