/*
 * Lists saved locations from LocalSettingsController in sections. Sites tied to an account go
 * under one header string, other sites under another, and a trailing plain Object renders as an
 * add-location row. getViewType classifies each item by its Java type (Site, String or anything
 * else). That class decides the inflated layout, the view-type ordinal and whether the row is
 * clickable. startObserving registers for controller notifications, each of which posts
 * updateAdapter to the main looper; stopObserving unregisters.
 */
package com.alrirex.mydte.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.utils.LocalSettingsController_;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang.WordUtils;

/**
 * Saved Locations Adapter
 */
public class SavedLocationsAdapter extends BaseArrayAdapter<Object> implements Observer {
    /**
     * getItemViewType returns these ordinals, and getViewTypeCount returns values().length, so
     * both stay consistent if a value is added.
     */
    public enum ViewType {
        SITE, ADD_LOCATION, HEADER;
    }

    private LocalSettingsController localSettingsController;

    public SavedLocationsAdapter(Context context) {
        super(context, 1, new ArrayList<Object>());

        localSettingsController = LocalSettingsController_.getInstance_(context);

        // If reading the saved sites throws, the exception is raised before clear, so the adapter
        // keeps its initial empty list.
        try {
            updateAdapter();
        } catch (IOException ioe) {

        }
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position)).ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        Object item = getItem(position);

        ViewType viewType = getViewType(item);

        // Header and add-location rows reuse a recycled view, while site rows are always inflated
        // fresh. The add-location layout is never bound, which is why the switch below has no case
        // for it.
        if (rowView == null || viewType == ViewType.SITE) {
            rowView = getViewForType(viewType);
        }

        switch (viewType) {
            case SITE:
                updateSiteView(rowView, (Site) item);
                break;
            case HEADER:
                updateHeaderView(rowView, (String) item);
                break;
        }

        return rowView;
    }

    @Override
    public void update(Observable observable, Object data) {
        Handler uiHandler = new Handler(getContext().getMainLooper());
        // On an IOException the rebuild stops before clear, so the previously shown rows remain.
        uiHandler.post(new Runnable() {
            public void run() {
                try {
                    updateAdapter();
                } catch (IOException ioe) {
                    
                }
            }
        });
    }

    @Override
    public boolean isEnabled(int position) {
        // Only header rows are disabled; site rows and the add-location row stay clickable.
        return getItemViewType(position) != ViewType.HEADER.ordinal();
    }

    public void startObserving() {
        localSettingsController.addObserver(this);
    }

    public void stopObserving() {
        localSettingsController.deleteObserver(this);
    }

    public ViewType getViewType(Object location) {
        // Example: a Site gives SITE, the string "my account" gives HEADER, and the plain new
        // Object() appended by updateAdapter gives ADD_LOCATION.
        return location instanceof Site ? ViewType.SITE : location instanceof String ? ViewType.HEADER
                : ViewType.ADD_LOCATION;
    }

    private View getViewForType(ViewType type) {
        View rowView = null;
        switch (type) {
            case SITE:
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_saved_location_row, null);
                break;
            case HEADER:
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_adapter_header, null);
                break;
            case ADD_LOCATION:
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_saved_location_add, null);
                break;
        }
        return rowView;
    }

    private void updateSiteView(View rowView, Site site) {
        ImageView icon = (ImageView) rowView.findViewById(R.id.location_type_icon);
        TextView status = (TextView) rowView.findViewById(R.id.location_status);
        TextView address = (TextView) rowView.findViewById(R.id.location_address);
        TextView nickname = (TextView) rowView.findViewById(R.id.location_nickname);

        address.setText(site.getAddress());
        icon.setImageResource(site.getSiteIconResource());

        // GONE rather than INVISIBLE removes the nickname's space, so a row without a nickname
        // collapses around the address.
        if (site.hasNickName()) {
            nickname.setText(site.getLocationName());
            nickname.setVisibility(View.VISIBLE);
        } else {
            nickname.setVisibility(View.GONE);
        }

        // With an open outage, the status shows the most recent outage's compact text in the
        // repair color. Otherwise it shows the no_outage string in green.
        if (site.hasOpenOutage()) {
            status.setText(site.getMostRecentOutage().getCompactStatusString());
            status.setTextColor(getContext().getResources().getColor(R.color.repair));
        } else {
            status.setText(getContext().getString(R.string.no_outage));
            status.setTextColor(getContext().getResources().getColor(R.color.green));
        }
    }

    private void updateHeaderView(View rowView, String text) {
        TextView textView = (TextView) rowView;
        // Example: "other addresses" is displayed as "Other Addresses".
        textView.setText(WordUtils.capitalizeFully(text));
    }

    final void updateAdapter() throws IOException {
        List<Site> moreThanOne = localSettingsController.getSavedSites();

        List<Site> myDTELocations = new ArrayList<Site>();
        List<Site> otherLocations = new ArrayList<Site>();

        for (Site site : moreThanOne) {
            // Every saved site lands in exactly one of the two groups, chosen by isDTEAccountSite.
            if (site.isDTEAccountSite()) {
                myDTELocations.add(site);
            } else {
                otherLocations.add(site);
            }
        }

        // The clear comes after the sites are read, so a failing getSavedSites leaves the current
        // contents untouched.
        clear();

        // A header is added only when its group has sites, so an empty group leaves no orphan
        // header.
        if (!myDTELocations.isEmpty()) {
            add("my account");
            addAll(myDTELocations);
        }

        if (!otherLocations.isEmpty()) {
            add("other addresses");
            addAll(otherLocations);
        }

        // The add-location marker is always appended last, even with no saved sites. Example: one
        // account site and no others gives ["my account", site, marker]; no sites at all gives
        // just [marker].
        add(new Object());

        // update the adapter
        notifyDataSetChanged();
    }
}
