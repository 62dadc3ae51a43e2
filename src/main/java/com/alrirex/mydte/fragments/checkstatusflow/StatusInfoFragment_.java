/*
 * Supplies StatusInfoFragment with its dependencies and views, in order. init_ runs in onCreate
 * while this fragment's notifier is installed, so the registration lands there. The site and
 * status fields and the four controller singletons are therefore in place before the base onCreate
 * runs. onCreateView inflates fragment_status_info only when the superclass returns no view. After
 * the base onViewCreated, onViewChanged assigns every field first and only then runs the setup
 * calls, which rely on those fields. The four reposting overrides all share handler_.
 */
package com.alrirex.mydte.fragments.checkstatusflow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.ForeSeeUtil_;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.alrirex.mydte.views.checkstatusflow.RecentlyClosedView;
import com.alrirex.mydte.views.checkstatusflow.TrackerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds views, the site and status arguments and the controllers for StatusInfoFragment, and runs
 * the status callbacks, the timer's refresh and the map setup on the main thread.
 */
public final class StatusInfoFragment_
    extends StatusInfoFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys written by FragmentBuilder_ and read by injectFragmentArguments_; both sides must use
     * the same strings.
     */
    public final static String SITE_ARG = "site";
    public final static String STATUS_ARG = "status";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * A single main-looper handler serves mapSetup, updateOutageStatus, onDTESuccess and
     * onDTEError.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_status_info, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
        // Fetched in onCreate, so they exist before any view setup or status request uses them.
        settingsController = LocalSettingsController_.getInstance_(getActivity());
        outageAPI = OutageApi_.getInstance_(getActivity());
        pushController = PushNotificationController_.getInstance_(getActivity());
        foreSeeUtil = ForeSeeUtil_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged through the notifier that init_ registered with, after the base
        // setup has finished.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static StatusInfoFragment_.FragmentBuilder_ builder() {
        return new StatusInfoFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        reportFromDetailsButton = ((Button) hasViews.findViewById(R.id.reportFromDetailsButton));
        topMessageBlock = ((TextView) hasViews.findViewById(R.id.topMessageBlock));
        trackerView = ((TrackerView) hasViews.findViewById(R.id.trackerView));
        estimateBlock = ((ViewGroup) hasViews.findViewById(R.id.estimateBlock));
        timeEstimate = ((TextView) hasViews.findViewById(R.id.timeEstimate));
        rootCauseBlock = ((ViewGroup) hasViews.findViewById(R.id.rootCauseBlock));
        rootCause = ((TextView) hasViews.findViewById(R.id.rootCause));
        contactBlock = ((ViewGroup) hasViews.findViewById(R.id.contactBlock));
        contactNumber = ((TextView) hasViews.findViewById(R.id.contactNumber));
        notificationBlock = ((ViewGroup) hasViews.findViewById(R.id.notificationBlock));
        notificationMethod = ((TextView) hasViews.findViewById(R.id.notificationMethod));
        pushBlock = ((ViewGroup) hasViews.findViewById(R.id.pushBlock));
        pushCheckBox = ((CheckBox) hasViews.findViewById(R.id.pushCheckBox));
        recentlyClosed = ((RecentlyClosedView) hasViews.findViewById(R.id.recentlyClosed));
        // Only the report button is null-checked before it is used; the other bound fields are
        // assigned as found.
        if (reportFromDetailsButton!= null) {
            reportFromDetailsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    reportFromDetailsButton();
                }
            }
            );
        }
        // These calls depend on the fields just bound, so they must stay after the findViewById
        // lookups.
        addMapFragment();
        updateFragmentActionBarOptions();
        setReportButtonText();
        displayCachedStatus();
        displayRecentlyClosed();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing Bundle or key leaves site or status unset. SavedLocationsFragment and
        // StatusLookupFragment both pass the site together with its most recent outage.
        if (args_ != null) {
            if (args_.containsKey(SITE_ARG)) {
                site = ((Site) args_.getParcelable(SITE_ARG));
            }
            if (args_.containsKey(STATUS_ARG)) {
                status = ((OutageStatus) args_.getParcelable(STATUS_ARG));
            }
        }
    }

    @Override
    public void mapSetup() {
        // Even on the main thread, the base mapSetup runs on a later loop turn, after the caller
        // has returned.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                StatusInfoFragment_.super.mapSetup();
            }
        }
        );
    }

    @Override
    protected void updateOutageStatus() {
        // The refresh timer calls this from its own thread; the request and the spinner start on
        // the main thread.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                StatusInfoFragment_.super.updateOutageStatus();
            }
        }
        );
    }

    @Override
    public void onDTESuccess(final OutageStatus outageStatusResponse) {
        // Posting makes the base success handler run on the main thread, whatever thread delivered
        // the response; the response is captured as final for the runnable.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                StatusInfoFragment_.super.onDTESuccess(outageStatusResponse);
            }
        }
        );
    }

    @Override
    public void onDTEError(final APIError error) {
        // Failures are reposted the same way, so success and error handlers both run on the main
        // thread in the order they were posted.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                StatusInfoFragment_.super.onDTEError(error);
            }
        }
        );
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<StatusInfoFragment_.FragmentBuilder_, StatusInfoFragment>
    {

        @Override
        public StatusInfoFragment build() {
            // The builder's args become this fragment's arguments, which injectFragmentArguments_
            // reads during onCreate.
            StatusInfoFragment_ fragment_ = new StatusInfoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Both values are stored as Parcelables, so injectFragmentArguments_ reads them back with
         * getParcelable.
         */
        public StatusInfoFragment_.FragmentBuilder_ site(Site site) {
            args.putParcelable(SITE_ARG, site);
            return this;
        }

        public StatusInfoFragment_.FragmentBuilder_ status(OutageStatus status) {
            args.putParcelable(STATUS_ARG, status);
            return this;
        }

    }

}
