/*
 * Provides one shared UserController, built on the first request with the application context, and
 * fills its two protected collaborators from their own getInstance_ methods.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserController_
        extends UserController {

    private Context context_;

    private static UserController_ instance_;

    private UserController_(Context context) {
        context_ = context;
    }

    public static UserController_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            // The application context is kept rather than the caller's, since the instance
            // outlives any single caller.
            instance_ = new UserController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // init_ runs right after construction, so both collaborators are set before getInstance_
        // hands the instance out.
        localSettingsController = LocalSettingsController_.getInstance_(context_);
        authAccountApi = AuthAccountApi_.getInstance_(context_);
    }

}
