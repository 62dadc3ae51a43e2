/*
 * Generated subclass that wires `DownWireVerificationFragment` to its views and services. Before
 * `super.onCreate` runs, `init_` registers for view-change callbacks and sets the settings
 * controller, outage API and push controller from singletons built with the activity. Once the
 * view exists, `onViewChanged` binds the submit button and the row container, attaches the submit
 * handler, and then builds the summary rows. The API success and error callbacks are posted to the
 * main thread before the inherited handling runs.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.utils.LocalSettingsController_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DownWireVerificationFragment_
    extends DownWireVerificationFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper so the posted API callbacks run on the UI thread whatever thread
     * delivers them.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the registration in `init_` go to this instance's notifier, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before `super.onCreate`, so the base class can already use these collaborators
        // during creation.
        localSettingsController = LocalSettingsController_.getInstance_(getActivity());
        restAPI = OutageApi_.getInstance_(getActivity());
        pushController = PushNotificationController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the submit button and the container the summary rows belong in; either can be null
        // if absent from the layout.
        submitButton = ((Button) hasViews.findViewById(2131362007));
        verifyBlockContainer = ((LinearLayout) hasViews.findViewById(R.id.verify_block_container));
        if (submitButton!= null) {
            submitButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DownWireVerificationFragment_.this.submitButton();
                }
            });
        }
        updateFragmentActionBarOptions();
        // Runs after the bindings above, so rows are built only once the container field has been
        // assigned.
        loadProblemData();
    }

    @Override
    public void onDTEError(final APIError error) {
        // Posting defers the inherited error handling to the main thread. Calling through `super`
        // reaches the base behaviour instead of this override, which avoids re-posting in a loop.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                DownWireVerificationFragment_.super.onDTEError(error);
            }
        });
    }

    @Override
    public void onDTESuccess(final OutageStatus outageStatus) {
        // Same main-thread hand-off for success. The inherited handler then calls
        // `problemSubmitted`, which replaces this screen.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                DownWireVerificationFragment_.super.onDTESuccess(outageStatus);
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, DownWireVerificationFragment>
    {


        @Override
        public DownWireVerificationFragment build() {
            // Creates the generated subclass so that injection and view binding happen; the
            // arguments bundle carries no keys here.
            DownWireVerificationFragment_ fragment_ = new DownWireVerificationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
