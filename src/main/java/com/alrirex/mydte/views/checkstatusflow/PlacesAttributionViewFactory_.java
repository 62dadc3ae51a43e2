/*
 * AndroidAnnotations subclass that hands out one lazily created instance of the attribution
 * factory for the whole process.
 */
package com.alrirex.mydte.views.checkstatusflow;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlacesAttributionViewFactory_
    extends PlacesAttributionViewFactory
{

    private Context context_;

    public static PlacesAttributionViewFactory_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active view-change notifier is replaced with null while the instance is built
            // and restored afterwards, so construction registers nothing with it.
            OnViewChangedNotifier contextAwareHolder = OnViewChangedNotifier.replaceNotifier(null);
            // Stores the application context rather than the caller's, so the shared instance is
            // not tied to any one caller.
            instance_ = new PlacesAttributionViewFactory_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(contextAwareHolder);
        }
        return instance_;
    }

    private PlacesAttributionViewFactory_(Context context) {
        this.context_ = context;
    }

    private static PlacesAttributionViewFactory_ instance_;

    private void init_() {
    }

}
