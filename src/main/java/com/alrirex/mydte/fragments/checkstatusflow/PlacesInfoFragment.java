/*
 * Shows the details of a business from a places result: its address, phone number, website, the
 * power status of the matching site and attribution text, all read from one
 * PlaceSiteStatusContainer. fillDetails fills the views, and it closes the flow when the container
 * or its place is missing. Click handlers open directions, the dialer or the website, and the
 * report button saves the site before starting the report flow. The container also gives the base
 * class its site, outage status, map marker and suggested nickname.
 */
package com.alrirex.mydte.fragments.checkstatusflow;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.fragments.abstractfragments.BaseStatusFragment;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.place.PlaceSiteStatusContainer;
import com.alrirex.mydte.models.place.PlacesDetailedResult;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.views.checkstatusflow.PlacesAttributionViewFactory;
import com.alrirex.mydte.views.outagemap.OutageMapView.MapMarkerSupplier;

import java.io.IOException;
import java.util.List;

public class PlacesInfoFragment extends BaseStatusFragment {
    /**
     * Source of every value shown; most methods dereference it without a check, so it must be set
     * before fillDetails and the click handlers run.
     */
    PlaceSiteStatusContainer container;

    TextView address;
    TextView contactNumber;
    ViewGroup contactBlock;
    TextView website;

    TextView powerStatus;
    Button reportFromPlacesResultButton;
    LinearLayout placeInfoContainer;

    /**
     * Turns each HTML attribution string into a TextView that is appended to placeInfoContainer.
     */
    PlacesAttributionViewFactory attributionViewFactory;

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Business Status Details");
    }


    public void fillDetails() {


        // With no place to show, the navigation flow is closed instead of filling the views.
        if(container == null || container.getPlace() == null) {
            getGenericNavigationController().dismissNavigationController();
            return;
        }


        PlacesDetailedResult place = container.getPlace().getResult();

        setPlaceAddress(place);
        setContactInfo(place);
        setButtonText();
        setPowerStatus();
        setHtmlAttributes();
    }

    /**
     * Saves the site first so that the report flow starts from a stored site; if saving throws,
     * the report flow is not started.
     */
    public void reportFromPlacesResultButton() {
        try {
            settingsController.addSite(getSite());
            startReportFlow();
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }


    }


    public void mapIt() {

        AnalyticsController.defaultController().postEvent("Business Status Details", AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "View Directions");
        // The formatted address is URL-encoded and used as the destination of a Google Maps
        // directions request, which opens in whatever app handles the view intent.
        Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?f=d&daddr=" + Uri.encode(container.getPlace().getResult().getFormattedAddress()));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(mapIntent);

    }

    public void contactNumber() {

        AnalyticsController.defaultController().postEvent("Business Status Details", AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "Phone Number");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A tel: URI with ACTION_VIEW opens the dialer with the number filled in; it does not
        // place the call.
        intent.setData(Uri.parse("tel:" + container.getPlace().getResult().getFormattedPhoneNumber()));
        startActivity(intent);
    }

    public void website() {

        AnalyticsController.defaultController().postEvent("Business Status Details", AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "Website");

        Uri uri = Uri.parse(container.getPlace().getResult().getWebsite());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    protected MapMarkerSupplier getMarkerSupplier() {
        return container.getPlace().getResult();
    }

    @Override
    public Site getSite() {
        return container.getSite();
    }

    @Override
    public OutageStatus getOutageStatus() {
        return container.getStatus();
    }

    @Override
    public String getRecommendedSaveNickName() {
        return container.getPlace().getResult().getName();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Business Status Details";
    }


    /**
     * Every activity started from here, including maps, the dialer and the website, opens without
     * a transition animation.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Falls back to an empty title when the name is null or when any object in the chain to it is
     * null.
     */
    @Override
    public String getFragmentTitle() {
        String title = "";

        try {
            title = container.getPlace().getResult().getName();
            if (title == null) {
                title = "";
            }

        } catch (NullPointerException e) {
            title = "";
        }

        return title;
    }

    private void setHtmlAttributes() {

        List<String> attributions = container.getPlace().getHtmlAttributions();

        for(String html : attributions) {
            TextView attribution = attributionViewFactory.buildViewForAttribution(html, getActivity());
            placeInfoContainer.addView(attribution);
        }

    }

    /**
     * Three cases: with no site, the first string is shown and the report button is hidden; a
     * status that is present with a code other than "40" shows the second string; anything else,
     * including a null status, shows the third.
     */
    private void setPowerStatus() {
        reportFromPlacesResultButton.setVisibility(container.getSite() == null ? View.GONE : View.VISIBLE);

        if (container.getSite() == null) {
            powerStatus.setText(getString(2131624142));
        } else if (container.getStatus() != null && !container.getStatus().getStatus().equals("40")) {
            powerStatus.setText(getString(2131624144));
        } else {
            powerStatus.setText(getString(2131624143));
        }
    }



    /**
     * The website row shows only the URI's authority, so a URL with a scheme and a path displays
     * just its host, plus the port if there is one. The whole contact block is hidden when neither
     * the phone number nor the website has non-blank text.
     */
    private void setContactInfo(PlacesDetailedResult place) {
        boolean hasPhoneNumber = setOrHideTextView(contactNumber, place.getFormattedPhoneNumber());

        String website = place.getWebsite() != null ? Uri.parse(place.getWebsite()).getAuthority() : null;
        boolean hasWebsite = setOrHideTextView(this.website, website);

        if(!hasPhoneNumber  && !hasWebsite)
            contactBlock.setVisibility(View.GONE);
    }





    /**
     * The button title switches to the second string when the site already has an open outage.
     */
    private void setButtonText() {
        String buttonText = getString(2131624195);

        if(getSite() != null && getSite().hasOpenOutage()) {
            buttonText = getString(2131624278);
        }

        reportFromPlacesResultButton.setText(buttonText);

    }

    /**
     * Null or blank text hides the view and returns false; any other text is shown, and the method
     * returns true.
     */
    private boolean setOrHideTextView(TextView textView, String value) {
        boolean isVisible = true;

        if (value != null && value.trim().length() > 0) {
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
            isVisible = false;
        }

        return isVisible;
    }

    /**
     * Puts a space after the street number only when it is non-blank, and ends the line only when
     * the text so far is non-blank. It then adds city, state and postal code separated by spaces,
     * with the country on its own line. For example, number "12" and street "Main St" give "12
     * Main St" followed by a line break; when both are empty, the city line comes first.
     */
    private void setPlaceAddress(PlacesDetailedResult place) {
        StringBuilder addy = new StringBuilder();

        addy.append(place.getStreetNumber());

        if (addy.toString().trim().length() != 0) {
            addy.append(" ");
        }

        addy.append(place.getStreetName());

        if (addy.toString().trim().length() != 0) {
            addy.append("\n");
        }

        addy.append(place.getCity()).append(" ").append(place.getState()).append(" ").append(place.getPostalCode()).append("\n").append(place.getCountry());

        address.setText(addy.toString());

    }


}
