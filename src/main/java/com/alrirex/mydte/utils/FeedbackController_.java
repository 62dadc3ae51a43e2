/*
 * Provides a single shared FeedbackController, created lazily with the application context. There
 * is no init_ step because the base class has no fields to fill.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackController_
        extends FeedbackController {

    private Context context_;

    private static FeedbackController_ instance_;

    private FeedbackController_(Context context) {
        context_ = context;
    }

    public static FeedbackController_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is cleared and then restored around construction, the same
            // way the other bean factories do it.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance_ = new FeedbackController_(context.getApplicationContext());
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

}
