/*
 * Generated subclass that makes StormController an application-wide singleton and injects its
 * OutageBannersApi. The first getInstance_ call builds it with the application context, and every
 * later call returns that same object, so all screens share one banner state and one dismissed-ID
 * list.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import com.alrirex.mydte.apiservices.outagecenter.OutageBannersApi_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StormController_ extends StormController {


    private Context context_;

    private StormController_(Context context) {
        super(context);
        context_ = context;
    }

    public static StormController_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
            // The application context keeps the singleton from holding an activity, and it is also
            // used for the private dismissed-ID file.
            instance_ = new StormController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance_;
    }

    private static StormController_ instance_;

    /**
     * Fills stormRestApi, which refreshStormStatus needs.
     */
    private void init_() {
        stormRestApi = OutageBannersApi_.getInstance_(context_);
    }

}
