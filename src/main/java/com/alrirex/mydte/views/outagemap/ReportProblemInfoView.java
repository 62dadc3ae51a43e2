/*
 * Shows a map info panel for either a saved outage site or a searched place, and sends its buttons
 * to the report flow or to a detail screen. updateSiteInfoView or updateSearchInfoView fills the
 * widgets and sets currentSite, searchSite and outageMapView. That stored state decides what later
 * clicks do. A non-null currentSite sends the report button to a pre-filled problem report and the
 * info button to the saved-site status screen; a null one sends the info button to the searched
 * place. The widget fields and the two helpers are assigned by the subclass when the layout is
 * inflated, so every update and click method needs inflation to have happened first.
 */
package com.alrirex.mydte.views.outagemap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.activities.navigationactivities.ReportOutageNavigationActivity;
import com.alrirex.mydte.apiservices.amenities.AmenityType;
import com.alrirex.mydte.fragments.checkstatusflow.PlacesInfoFragment_;
import com.alrirex.mydte.fragments.checkstatusflow.StatusInfoFragment_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.place.PlaceSiteStatusContainer;
import com.alrirex.mydte.models.place.PlacesSearchResult;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.utils.PlaceSiteUtil;
import com.alrirex.mydte.utils.UIUtils;

import java.io.IOException;

public class ReportProblemInfoView extends RelativeLayout implements View.OnClickListener {
    
    protected ImageView infoBtn;
    protected TextView statusText;
    protected TextView address;
    protected ImageView markerImage;
    protected Button reportBtn;
    
    /**
     * settingsController and psUtil are injected by the subclass constructor; settingsController
     * supplies the saved contact number and the re-read site, and psUtil builds the place
     * container.
     */
    protected LocalSettingsController settingsController;
    protected PlaceSiteUtil psUtil;

    /**
     * Constructor context; reportButtonClicked casts it to Activity, so the view must be created
     * with an Activity context.
     */
    private Context context;
    
    /**
     * The site shown now; null means the panel shows a searched place or nothing, which switches
     * both click handlers to their search or no-op branches.
     */
    private Site currentSite;
    private String searchSite;
    private OutageMapView outageMapView;
    
    public ReportProblemInfoView(Context context) {
        super(context);
        this.context = context;
        configure();
    }
    public ReportProblemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        configure();
    }

    /**
     * Must run after the child views are bound; the panel itself and both buttons share this
     * listener, and onClick tells them apart by id.
     */
    public void init() {
        setOnClickListener(this);
        infoBtn.setOnClickListener(this);
        reportBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click on a view whose id is neither button's falls through with no action.
        switch (view.getId()) {
            case R.id.btn_report_problem_info:
                infoButtonClick();
                break;
            case R.id.btn_map_report_problem:
                reportButtonClicked();
                break;
        }
    }
    
    public Site getCurrentSite() { return currentSite; }
    
    /**
     * A null site is stored but leaves the widgets showing what they showed before; only a
     * non-null site repaints them.
     */
    public void updateSiteInfoView(Site site) {
        currentSite = site;
        if (currentSite != null) {
            reportBtn.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            address.setText(currentSite.getLocationName());
            markerImage.setImageResource(currentSite.getSiteIconResource());
            // With an open outage the button becomes an update button and the status line shows
            // the latest outage in red; otherwise it is a plain report button and the
            // current-status text is shown in blue.
            if (site.hasOpenOutage()) {
                reportBtn.setBackgroundResource(R.drawable.update_problem_btn_state);
                reportBtn.setText(getResources().getString(R.string.report_update_button));
                statusText.setText(currentSite.getMostRecentOutage().getCompactStatusString());
                statusText.setTextColor(getResources().getColor(R.color.dte_red));
            }
            else {
                reportBtn.setBackgroundResource(R.drawable.generic_btn_state);
                reportBtn.setText(getResources().getString(R.string.report_button));
                statusText.setText(getResources().getString(R.string.add_home_status_current));
                statusText.setTextColor(getResources().getColor(R.color.dte_blue));
            }
        }
    }

    public void updateSearchInfoView(String searchSite, OutageMapView aMapView, AmenityType amenityType) {
        // Clearing currentSite makes the info button open the searched place and makes the report
        // button do nothing.
        currentSite = null;
        this.searchSite = searchSite;
        this.outageMapView = aMapView;
        
        // If the filter has no place for this address, the widgets stay unchanged while searchSite
        // and outageMapView are still stored.
        PlacesSearchResult pReq = outageMapView.getMapFilter().getPlaceWithAddress(searchSite);
        if (pReq != null) {
            markerImage.setImageResource(AmenityType.getIconRes(amenityType));
            address.setText(pReq.getName());
            statusText.setText(searchSite);

            // Searched places cannot be reported, so the report button is hidden
            if (UIUtils.isICS()) {
                // INVISIBLE keeps the button's space in the layout, while GONE on the other branch
                // removes it so the other views can use the room.
                reportBtn.setVisibility(View.INVISIBLE);
            }
            else {
                reportBtn.setVisibility(View.GONE);
            }
            
            statusText.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Does nothing without a current site. The builder starts from defaults and, for an open
     * outage, is overwritten with the outage's own values before the report flow starts; the
     * analytics label records which of the two cases happened.
     */
    public void reportButtonClicked() {
        if (currentSite != null) {
            Problem.Builder builder = getDefaultProblemBuilder(currentSite);
            if (currentSite.hasOpenOutage()) {
                updateBuilderWithMostRecentOutage(builder, currentSite);
                AnalyticsController.defaultController().postEvent("Outage Map", AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "Update Problem");
            } else {
                AnalyticsController.defaultController().postEvent("Outage Map", AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "One Click Report Power Problem");
            }
            ReportOutageNavigationActivity.startOutageReportFlowWithProblem((Activity)context, builder.build());
        }
    }
    
    /**
     * Trouble type 0 and the saved contact number are the defaults; if reading the number throws
     * IOException, the error is logged and the builder is returned without a contact number.
     */
    private Problem.Builder getDefaultProblemBuilder(Site site) {
        Problem.Builder builder = new Problem.Builder();
        builder.setSite(site);
        builder.setTroubleType(0);
        try {
            builder.setContactNumber(settingsController.getContactNumber());
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
        return builder;
    }
    
    /**
     * Only an outage that exists and whose status is not "closed" (in any letter case) changes the
     * builder. Its trouble type replaces the default 0, and when it carries a problem report, that
     * report's contact number and notification method replace the saved contact number.
     */
    private void updateBuilderWithMostRecentOutage(Problem.Builder builder, Site site) {
        OutageStatus outage = site.getMostRecentOutage();
        if (outage != null && !"closed".equalsIgnoreCase(outage.getStatus())) {
            builder.setTroubleType(outage.getTroubleType());
            if (outage.getProblemReport() != null) {
                builder.setContactNumber(outage.getProblemReport().getContactNumber());
                builder.setNotificationMethod(outage.getProblemReport().getNotificationMethod());
            }
        }
    }

    /**
     * Uses the application context's resources, so the background and padding do not depend on the
     * context passed in.
     */
    private void configure() {
        setBackgroundColor(ApplicationProvider.getApplicationContext().getResources().getColor(android.R.color.white));
        int pad = (int)ApplicationProvider.getApplicationContext().getResources().getDimension(R.dimen.gen_spacing_normal);
        setPadding(pad, pad, pad, pad);
    }

    /**
     * For a saved site, the site is first re-read from settings by its address so the status
     * screen gets the stored copy; on IOException the error is logged and the old currentSite is
     * opened. Without a site, the searched place is opened.
     */
    public void infoButtonClick() {
        if (currentSite != null) {
            try {
                currentSite = settingsController.getSiteWithAddress(currentSite.getAddress());
            } catch (IOException e) {
                DLog.printStackTrace(e);
            }
            openSavedLocation(currentSite);
        }
        else {
            openSearchedLocation(searchSite);
        }
        
    }

    /**
     * With no map view, which is the case until updateSearchInfoView has run, nothing opens. The
     * place is looked up again from the current map filter, and the places screen starts only when
     * psUtil hands back the container through the listener.
     */
    private void openSearchedLocation(String searchText) {
        if (outageMapView != null) {

            PlacesSearchResult req = outageMapView.getMapFilter().getPlaceWithAddress(searchText);
            psUtil.getContainerForPlace(req, new PlaceSiteUtil.PlaceInfoListener() {
                @Override
                public void containerReady(PlaceSiteStatusContainer psc) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("container", psc);
                    GenericNavigationActivity.startGenericNavigationActivity((Activity) getContext(), PlacesInfoFragment_.class, bundle);
                }
            });
        }
    }

    /**
     * The site and its most recent outage go into the bundle under "site" and "status" for the
     * status screen.
     */
    private void openSavedLocation(Site saved) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("site", saved);
        bundle.putParcelable("status", saved.getMostRecentOutage());
        GenericNavigationActivity.startGenericNavigationActivity((Activity)getContext(), StatusInfoFragment_.class, bundle);
    }
}
