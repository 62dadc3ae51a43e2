/*
 * Wires the parent InfoWindowController to its collaborators and makes three of its display
 * methods run on the main thread. Every getInstance_ call builds a new object, and init_ fills the
 * parent's title size, outage map API, settings controller and storm controller from the current
 * Context. rebind swaps the Context and runs init_ again. The overridden methods post the parent's
 * work to a main-looper Handler, so callers return at once and the work runs later on the UI
 * thread.
 */
package com.alrirex.mydte.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.outagecenter.OutageMapApi_;
import com.alrirex.mydte.models.outage.OutageMapFeature;

import java.util.List;

public final class InfoWindowController_
    extends InfoWindowController
{

    private Handler handler_ = new Handler(Looper.getMainLooper());
    private Context context_;

    private InfoWindowController_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns a fresh instance on every call; nothing is cached here, unlike
     * LocalSettingsController_.
     */
    public static InfoWindowController_ getInstance_(Context context) {
        return new InfoWindowController_(context);
    }

    private void init_() {
        super.bannerTitleSize = context_.getResources().getDimension(R.dimen.large_text);
        super.outageMapApi = OutageMapApi_.getInstance_(context_);
        super.settingsController = LocalSettingsController_.getInstance_(context_);
        super.stormController = StormController_.getInstance_(context_);
    }

    /**
     * The collaborators are looked up again from the new Context, so fields set by an earlier
     * init_ are replaced.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The feature list is captured by reference, so changes the caller makes before the posted run
     * executes are seen by the parent method.
     */
    public void displayDialogOrWindow(final List<OutageMapFeature> features) {
        handler_.post(new Runnable() {


            public void run() {
                InfoWindowController_.super.displayDialogOrWindow(features);
            }
        }
        );
    }

    public void showLoadingIndicator(final Activity activity) {
        handler_.post(new Runnable() {


            public void run() {
                InfoWindowController_.super.showLoadingIndicator(activity);
            }
        }
        );
    }

    public void dismissLoadingIndicator(final Activity activity) {
        handler_.post(new Runnable() {


            public void run() {
                InfoWindowController_.super.dismissLoadingIndicator(activity);
            }
        }
        );
    }
}
