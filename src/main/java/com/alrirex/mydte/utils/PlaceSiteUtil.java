/*
 * Looks up the power outage status for a place in three chained asynchronous calls. The first
 * fetches place details, the second finds the utility site for its address, and the third fetches
 * that site's outage status, each filling the shared container. Every success and error path ends
 * in exactly one hideProgressDialog call, which closes the "Checking power" dialog and hands the
 * container to the listener. The container may therefore hold only the place, the place and site,
 * or all three. placesAPI and outageAPI must be injected before use.
 */
package com.alrirex.mydte.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.amenities.AmenitiesApi;
import com.alrirex.mydte.apiservices.outage.OutageApi;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.models.place.PlaceSiteStatusContainer;
import com.alrirex.mydte.models.place.PlacesDetailedContainer;
import com.alrirex.mydte.models.place.PlacesDetailedResult;
import com.alrirex.mydte.models.place.PlacesSearchResult;

public class PlaceSiteUtil {
    /**
     * Set by PlaceSiteUtil_ after construction.
     */
    AmenitiesApi placesAPI;
    OutageApi outageAPI;

    /**
     * The dialog opened by getContainerForPlace; hideProgressDialog dismisses it.
     */
    ProgressDialog dialog;
    private Activity context;
    /**
     * Replaced at the start of each lookup, so results from an earlier place never leak into a new
     * one.
     */
    PlaceSiteStatusContainer container = new PlaceSiteStatusContainer();

    private PlaceInfoListener listener;

    /**
     * The context must be an Activity, because the dialog and runOnUiThread need one; any other
     * Context fails the cast.
     */
    public PlaceSiteUtil(Context context) {
        this.context = (Activity) context;
    }

    public void getContainerForPlace(PlacesSearchResult place, PlaceInfoListener listener) {
        this.listener = listener;
        this.dialog = new ProgressDialog(context);
        this.dialog.setMessage("Checking power");
        this.dialog.show();
        // A fresh container per request; the listener receives whatever this one holds when the
        // chain stops.
        container = new PlaceSiteStatusContainer();

        getPlaceDetails(place);
    }

    private void getPlaceDetails(final PlacesSearchResult place) {
        placesAPI.getPlaceDetails(place, new RestCallback<PlacesDetailedContainer>() {
                    @Override
                    public void onDTESuccess(PlacesDetailedContainer placesDetailedResults) {
                        // Copies the amenity type from the search result, which the details
                        // response does not carry.
                        placesDetailedResults.getResult().setAmenityType(place.getAmenityType());
                        container.setPlace(placesDetailedResults);
                        getSite(placesDetailedResults.getResult());
                    }

                    @Override
                    public void onDTEError(APIError error) {
                        hideProgressDialog();
                    }
                }
        );
    }

    final void getSite(PlacesDetailedResult place) {
        String postalCode = place.getPostalCode();

        // Without a postal code no site search is made, and the listener gets a container holding
        // only the place.
        if (postalCode == null) {
            hideProgressDialog();
        } else {
            outageAPI.getSitesByAddress(place.getAddressLookup(), "", postalCode,
                    new RestCallback<SiteList>() {
                        @Override
                        public void onDTESuccess(SiteList sites) {
                            // A null or empty site list ends the chain with no site or status set.
                            if (sites.getResults() == null || sites.getResults().isEmpty()) {
                                hideProgressDialog();
                                return;
                            }
                            // Only the first matching site is used; any others are ignored.
                            Site site = sites.getResults().get(0);
                            container.setSite(site);
                            getStatus(site);
                        }

                        @Override
                        public void onDTEError(APIError error) {
                            hideProgressDialog();
                        }
                    }
            );
        }
    }

    final void getStatus(Site site) {
        outageAPI.getOutageStatusBySiteId(site.getSiteId(),
                new RestCallback<OutageStatus>() {
                    @Override
                    public void onDTESuccess(OutageStatus outageStatus) {
                        container.setStatus(outageStatus);
                        hideProgressDialog();
                    }

                    @Override
                    public void onDTEError(APIError error) {
                        hideProgressDialog();
                    }
                }
        );
    }

    /**
     * Dismissal is posted to the UI thread, but the listener is called right away on the current
     * callback thread, so it may run before the dialog closes.
     */
    final void hideProgressDialog() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
        listener.containerReady(container);
    }

    public interface PlaceInfoListener {
        void containerReady(PlaceSiteStatusContainer container);
    }
}
