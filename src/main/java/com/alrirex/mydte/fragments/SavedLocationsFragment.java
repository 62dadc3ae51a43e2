/*
 * Builds a bare ListView over a new SavedLocationsAdapter in onCreateView and ties the adapter's
 * observation to the view's lifetime: observing starts once the view exists and stops when it is
 * torn down. Taps are routed by the type of the row object rather than by its position. Site rows
 * open StatusInfoFragment_ with that site and its most recent outage, and any other row object
 * opens the add-location screen.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alrirex.mydte.adapters.SavedLocationsAdapter;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.checkstatusflow.StatusInfoFragment_;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DialogUtil;

/**
 * My Locations: the saved sites with their outage state. A tap shows a site's status, the last
 * row adds a location and a long press offers to remove a site.
 */
public class SavedLocationsFragment extends BaseNavigationFragment
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * A new adapter is made in each onCreateView, so it must be assigned there before
     * onViewCreated calls startObserving on it.
     */
    private SavedLocationsAdapter adapter;

    @Override
    public String getFragmentTitle() {
        return "My Locations";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("My Locations");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new SavedLocationsAdapter(getActivity());
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateFragmentActionBarOptions();
        // This is paired with stopObserving in onDestroyView, so the adapter only watches for
        // changes while the list exists. A view recreated later gets a fresh adapter that starts
        // observing again.
        adapter.startObserving();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.stopObserving();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition asks the list's adapter, so the object behind the row decides the
        // action.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Site) {
            Site site = (Site) item;
            getGenericNavigationController().changeFragmentWithAnimation(
                    StatusInfoFragment_.builder().site(site).status(site.getMostRecentOutage()).build(), true);
        } else {
            // Only this branch posts an analytics event; tapping a site navigates without one.
            AnalyticsController.defaultController().postEvent("My Locations", AnalyticsController.Category.OUTAGE_CENTER,
                    AnalyticsController.Action.CLICK, "Add Location");
            getGenericNavigationController().changeFragmentWithAnimation(AddLocationFragment_.builder().build(), true);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Site) {
            // Returning true marks the long press as consumed, so no item click follows it.
            // Non-Site rows return false and get normal handling.
            DialogUtil.showDeleteSiteDialog(getActivity(), (Site) item, null);
            return true;
        }
        return false;
    }
}
