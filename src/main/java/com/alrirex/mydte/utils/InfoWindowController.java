/*
 * Handles taps on the outage map. outageClicked shows a loading dialog, asks the outage map API
 * for the outage areas at the tapped point, and on success passes them to displayDialogOrWindow.
 * That method lists each area's affected-customer count and cause in an alert. The features last
 * shown are kept until the next lookup or clearOutageInfo. The loading dialog is held in a field
 * so that only one is shown at a time. The inner adapter renders marker info windows as the
 * marker's title and snippet.
 */
package com.alrirex.mydte.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outagecenter.OutageMapApi;
import com.alrirex.mydte.models.outage.OutageMapFeature;
import com.alrirex.mydte.views.outagemap.OutageMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * The outage details of a tapped map point: looks up the outage areas there and shows how many
 * customers are affected and the cause, in a dialog.
 */
public class InfoWindowController {

    protected float bannerTitleSize;
    protected OutageMapApi outageMapApi;
    protected LocalSettingsController settingsController;
    protected StormController stormController;

    /**
     * Must be set through setMapView before outageClicked or displayDialogOrWindow, because both
     * read its context.
     */
    private OutageMapView mapView;
    private ProgressDialog loadingIndicator;
    private List<OutageMapFeature> shownFeatures;

    public void setMapView(OutageMapView mapView) {
        this.mapView = mapView;
    }

    public void outageClicked(LatLng position) {
        // Casts the map view's context to an Activity, so the view must have been inflated in an
        // activity.
        final Activity activity = (Activity) mapView.getContext();
        showLoadingIndicator(activity);
        // Both outcomes dismiss the loading dialog; an error shows nothing else.
        outageMapApi.getOutageInfo(new RestCallback<List<OutageMapFeature>>() {
            @Override
            public void onDTESuccess(List<OutageMapFeature> features) {
                dismissLoadingIndicator(activity);
                displayDialogOrWindow(features);
            }

            @Override
            public void onDTEError(APIError error) {
                dismissLoadingIndicator(activity);
            }
        }, position);
    }

    public void clearOutageInfo() {
        shownFeatures = null;
    }

    /** Shows the outages at the tapped point; nothing is shown where there is none. */
    public void displayDialogOrWindow(List<OutageMapFeature> features) {
        // Stored before the checks, so a null or empty result also replaces features shown
        // earlier.
        shownFeatures = features;
        // Returns without a dialog if the activity has finished or been destroyed, to avoid
        // showing a window for a dead activity.
        if (features == null || features.isEmpty() || !ActivityStateUtil.isActivityValid((Activity) mapView.getContext())) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // For two areas where only the first has a cause, the message is: first count, newline,
        // first cause, blank line, second count.
        for (OutageMapFeature feature : features) {
            if (text.length() > 0) text.append("\n\n");
            text.append(feature.getNumCustomersString());
            if (feature.getCause() != null) text.append("\n").append(feature.getCause());
        }
        new AlertDialog.Builder(mapView.getContext())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showLoadingIndicator(Activity activity) {
        // Dismisses any earlier dialog first, so repeated taps never stack loading dialogs.
        dismissLoadingIndicator(activity);
        if (ActivityStateUtil.isActivityValid(activity)) {
            loadingIndicator = ProgressDialog.show(activity, null, activity.getString(com.alrirex.mydte.R.string.loading_spinner_loading));
        }
    }

    public void dismissLoadingIndicator(Activity activity) {
        if (loadingIndicator != null && loadingIndicator.isShowing()) {
            loadingIndicator.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next dismiss has nothing stale to
        // act on.
        loadingIndicator = null;
    }

    /** The info window of a marker: its title and snippet. */
    public class CustomWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null lets the map draw its default window frame around the view from
            // getInfoContents.
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            TextView view = new TextView(mapView.getContext());
            // A null snippet shows the title alone; otherwise the title and snippet go on two
            // lines.
            view.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            return view;
        }
    }
}
