/*
 * Extends PlacesInfoFragment and fills in its fields and listeners around the fragment lifecycle.
 * During onCreate, init_ reads the container argument, fetches the settings and
 * attribution-factory instances for the activity, and registers this fragment as a view listener.
 * onCreateView uses the superclass view, or inflates fragment_places_info when there is none.
 * onViewCreated then fires onViewChanged, which binds the views, attaches click handlers, and
 * finally calls addMapFragment, updateFragmentActionBarOptions and fillDetails. mapSetup is posted
 * to the main thread instead of running at once.
 */
package com.alrirex.mydte.fragments.checkstatusflow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.place.PlaceSiteStatusContainer;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.alrirex.mydte.views.checkstatusflow.PlacesAttributionViewFactory_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlacesInfoFragment_
    extends PlacesInfoFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared with the builder's container() method; renaming it on one side only would
     * make the argument silently absent.
     */
    public final static String CONTAINER_ARG = "container";
    /**
     * Collects the listener registered in init_ and is notified once the view exists, in
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the current message
     * finishes.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());
    /**
     * Stays null until onCreateView runs, so view lookups made earlier find nothing.
     */
    private View contentView_;

    public PlacesInfoFragment_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this fragment's own while init_ registers
        // listeners, then restored, so the registration lands here and not on another component's
        // notifier. init_ runs before super.onCreate, so the injected fields are already set when
        // the superclass code runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returning null here instead of throwing is what lets onViewChanged treat missing views
        // as optional.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. The layout is inflated with
        // attachToRoot false because the fragment manager attaches the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_places_info, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        // The cast selects the listener overload of registerOnViewChangedListener.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
        // Both lookups use getActivity(), which is available during onCreate because the fragment
        // is attached by then.
        settingsController = LocalSettingsController_.getInstance_(getActivity());
        attributionViewFactory = PlacesAttributionViewFactory_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so superclass setup is finished before fields are bound
        // and the detail-filling calls below run.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static PlacesInfoFragment_$FragmentBuilder_ builder() {
        return new PlacesInfoFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id absent from the layout yields a null field, which is why each listener below is
        // guarded by a null check.
        website = ((TextView) hasViews.findViewById(R.id.places_info_website));
        placeInfoContainer = ((LinearLayout) hasViews.findViewById(R.id.place_site_status_info_container));
        reportFromPlacesResultButton = ((Button) hasViews.findViewById(R.id.places_info_report_problem));
        powerStatus = ((TextView) hasViews.findViewById(R.id.places_info_status_description));
        contactBlock = ((ViewGroup) hasViews.findViewById(R.id.places_info_contact_block));
        contactNumber = ((TextView) hasViews.findViewById(R.id.places_info_contact_number));
        address = ((TextView) hasViews.findViewById(R.id.place_info_address));
        // The map button is only given a click handler; no field keeps it.
        View view_btn_map = hasViews.findViewById(R.id.place_info_btn_map);
        if (view_btn_map!= null) {
            view_btn_map.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    mapIt();
                }
            }
            );
        }
        if (reportFromPlacesResultButton!= null) {
            reportFromPlacesResultButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    reportFromPlacesResultButton();
                }
            }
            );
        }
        if (contactNumber!= null) {
            contactNumber.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    contactNumber();
                }
            }
            );
        }
        if (website!= null) {
            website.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    website();
                }
            }
            );
        }
        // These three run only after every field is bound and every handler is attached, so they
        // can read the views (fields for absent ids stay null).
        addMapFragment();
        updateFragmentActionBarOptions();
        fillDetails();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments or no container key, container keeps whatever value it already had.
        if (args_ != null) {
            if (args_.containsKey(CONTAINER_ARG)) {
                container = ((PlaceSiteStatusContainer) args_.getParcelable(CONTAINER_ARG));
            }
        }
    }

    @Override
    public void mapSetup() {
        // Posting defers the superclass mapSetup to a later main-loop turn even when this is
        // called on the UI thread, so callers continue before the map is set up.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                PlacesInfoFragment_.super.mapSetup();
            }
        }
        );
    }

}
