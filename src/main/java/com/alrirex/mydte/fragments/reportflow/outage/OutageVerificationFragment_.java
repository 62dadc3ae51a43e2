/*
 * Extends OutageVerificationFragment with the setup its base class relies on. During onCreate it
 * registers itself for view-change callbacks and fills the settings, push and API fields from
 * shared instances. Once the view exists, it looks up the container and the submit button,
 * attaches the click handler, and starts the action-bar update and the data load. API result
 * callbacks are re-posted to the main looper, so the base class handles them on the UI thread.
 * Instances are made through the nested builder, which attaches the argument bundle.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.utils.LocalSettingsController_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageVerificationFragment_
    extends OutageVerificationFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during onCreate and notifies them once the view has been
     * created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private Handler handler_;

    public OutageVerificationFragment_() {
        // The handler is bound to the main looper, so work posted from any thread runs on the UI
        // thread.
        handler_ = new Handler(Looper.getMainLooper());
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Returns null until onCreateView has stored the root view, so lookups made too early find
     * nothing instead of failing.
     */
    public View findViewById(int i) {
        if (contentView_ == null) {
            return null;
        } else {
            return contentView_.findViewById(i);
        }
    }

    public void onCreate(Bundle bundle) {
        // This notifier is swapped in only around init_, so the registration in init_ lands on
        // this fragment's own notifier. The previous notifier is then restored. init_ runs before
        // super.onCreate, so the fields are set before the base class's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // The root is kept so that findViewById, and therefore onViewChanged, can resolve child
        // views.
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        return contentView_;
    }

    public void onDTEError(final APIError error) {
        // The error is re-posted rather than handled inline, so the base handler runs later on the
        // UI thread, whichever thread reported it.
        handler_.post(new Runnable() {

            public void run() {
                OutageVerificationFragment_.super.onDTEError(error);
            }
        }
);
    }

    public void onDTESuccess(final OutageStatus status) {
        handler_.post(new Runnable() {

            public void run() {
                OutageVerificationFragment_.super.onDTESuccess(status);
            }
        }
);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Calls onViewChanged below with this fragment as the view source, which depends on
        // contentView_ having been stored already.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public void onViewChanged(HasViews hasViews) {
        // Either lookup returns null if the layout lacks that id. Only the button is null-checked
        // before use.
        verifyBlockContainer = (LinearLayout) hasViews.findViewById(0x7f0a00d8);
        submitButton = (Button) hasViews.findViewById(0x7f0a00d7);
        if (submitButton != null)
            submitButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    submitButton();
                }
            }
);
        // These calls run after the view fields are assigned.
        updateFragmentActionBarOptions();
        loadProblemData();
    }

    private void init_(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Each getInstance_ call takes the hosting activity, so the fragment must be attached when
        // onCreate runs.
        localSettingsController = LocalSettingsController_.getInstance_(getActivity());
        pushController = PushNotificationController_.getInstance_(getActivity());
        restAPI = OutageApi_.getInstance_(getActivity());
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, OutageVerificationFragment> {

        public OutageVerificationFragment build() {
            // The subclass is built so that the wiring above applies, and the collected arguments
            // are set on it.
            OutageVerificationFragment_ fragment_ = new OutageVerificationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
