package com.alrirex.mydte.views.outagemap;

import android.content.Context;
import android.support.v7.widget.SearchView;

import com.alrirex.mydte.apiservices.amenities.AmenityType;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.LocalSettingsController_;

import java.io.IOException;

/**
 * The outage map's search box. A submitted text naming a kind of place (for example "Pharmacy")
 * searches for that kind, one naming a saved location goes to it, and any other text is a place
 * search.
 */
public class PlacesSearchView extends SearchView implements SearchView.OnQueryTextListener {

    public interface OnPlacesSearchListener {
        void onQueryTextSubmit(String query);

        void onQueryTypeSubmit(AmenityType type);

        void onQuerySiteSubmit(Site site);
    }

    private OnPlacesSearchListener onPlacesSearchListener;

    public PlacesSearchView(Context context) {
        super(context);
        setQueryHint("Search places");
        setOnQueryTextListener(this);
    }

    public void setOnPlacesSearchListener(OnPlacesSearchListener onPlacesSearchListener) {
        this.onPlacesSearchListener = onPlacesSearchListener;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (onPlacesSearchListener == null) {
            return false;
        }
        clearFocus();
        AmenityType type = AmenityType.placeTypeFromString(query.trim());
        Site site = getSavedSite(query.trim());
        if (type != null) {
            onPlacesSearchListener.onQueryTypeSubmit(type);
        } else if (site != null) {
            onPlacesSearchListener.onQuerySiteSubmit(site);
        } else {
            onPlacesSearchListener.onQueryTextSubmit(query);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * The saved location whose address or name is the query, ignoring case.
     */
    private Site getSavedSite(String query) {
        try {
            for (Site site : LocalSettingsController_.getInstance_(getContext()).getSavedSites()) {
                if (query.equalsIgnoreCase(site.getAddress()) || query.equalsIgnoreCase(site.getLocationName())) {
                    return site;
                }
            }
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
        return null;
    }
}
