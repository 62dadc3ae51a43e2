/*
 * Creates one process-wide NotificationMessageController, built from the application context and
 * cached in a static field.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationMessageController_ extends NotificationMessageController {

    private Context context_;

    private static NotificationMessageController_ instance_;

    private NotificationMessageController_(Context context) {
        // The superclass receives the same context, which getInstance_ always supplies as the
        // application context.
        super(context);
        context_ = context;
    }

    public static NotificationMessageController_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is cleared during construction and init_, and the
            // previous one is put back after.
            OnViewChangedNotifier contextRef = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new NotificationMessageController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(contextRef);
        }
        return instance_;
    }

    /**
     * Nothing is injected here, so the instance's setup is whatever the superclass constructor
     * does.
     */
    private void init_() {

    }

}
