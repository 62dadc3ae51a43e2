/*
 * Connects the outage map fragment to its layout and helpers. onCreate fetches the places API,
 * place-site helper and settings controller instances and registers for view-change events.
 * onViewCreated then triggers onViewChanged, which binds the views by id, attaches click handlers
 * and runs the parent's setup steps. findViewById searches only the inflated content view, so it
 * returns null until onCreateView has run. The builder creates instances and gives them the
 * arguments it collected.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.amenities.AmenitiesApi_;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.alrirex.mydte.utils.PlaceSiteUtil_;
import com.alrirex.mydte.views.outagemap.LegendView;
import com.alrirex.mydte.views.outagemap.OutageBannersLinearLayout;
import com.alrirex.mydte.views.outagemap.OutageMapView;
import com.alrirex.mydte.views.outagemap.ReportProblemInfoView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainOutageMapFragment_ extends MainOutageMapFragment implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current only while init_ registers with it, and the
        // previous notifier is then restored for other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // When the parent supplies no view, a fixed layout is inflated without attaching it to
            // the container, as the fragment API requires.
            contentView_ = inflater.inflate(2130903089, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The helpers are fetched in onCreate, before any view exists, with the activity as
        // context.
        placesAPI = AmenitiesApi_.getInstance_(getActivity());
        psUtil = PlaceSiteUtil_.getInstance_(getActivity());
        settingsController = LocalSettingsController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after the parent call, so the view tree exists when onViewChanged looks up ids.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id that is missing from the layout gives null; the click bindings below are skipped
        // in that case.
        outageBannersLinearLayout = (OutageBannersLinearLayout) hasViews.findViewById(R.id.outageBannersLinearLayout);
        reportProblemInfoView = (ReportProblemInfoView) hasViews.findViewById(R.id.reportProblemInfoView);
        mapLegend = (LegendView) hasViews.findViewById(R.id.legendView);
        outageMapView = (OutageMapView) hasViews.findViewById(R.id.outageGoogleMapView);
        resetLocation = (ImageButton) hasViews.findViewById(R.id.resetLocation);
        View view_checkStatus = hasViews.findViewById(R.id.checkStatus);
        if (view_checkStatus != null) {
            view_checkStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkStatus();
                }
            });
        }
        if (resetLocation != null) {
            resetLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetLocation();
                }
            });
        }
        View view_report_problem = hasViews.findViewById(R.id.report_problem);
        if (view_report_problem != null) {
            view_report_problem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reportProblem();
                }
            });
        }
        // Setup runs only after every field above is bound, since setMapOptions, setListeners, the
        // off-screen move and the location check all read those fields.
        updateFragmentActionBarOptions();
        setMapOptions();
        setListeners();
        moveReportProblemInfoViewOffScreen();
        checkIsLocationEnabled();
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, MainOutageMapFragment> {
        @Override
        public MainOutageMapFragment build() {
            MainOutageMapFragment_ fragment_ = new MainOutageMapFragment_();
            // args holds whatever was given to the builder and becomes the new fragment's
            // arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
