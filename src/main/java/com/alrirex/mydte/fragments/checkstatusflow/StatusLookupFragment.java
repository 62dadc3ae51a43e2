package com.alrirex.mydte.fragments.checkstatusflow;

import android.view.View;

import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.SiteLookupFragment;
import com.alrirex.mydte.fragments.SiteLookupFragment_;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.AddressBookController.StatusMode;
import com.alrirex.mydte.utils.AnalyticsController;

/**
 * Check status: looks a site up by phone number or address, or takes one of the saved locations
 * listed below the form, and shows its outage status.
 */
public class StatusLookupFragment extends BaseNavigationFragment implements SiteLookupFragment.SiteLookupListener, View.OnClickListener {

    @Override
    public String getFragmentTitle() {
        return "Check Status";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Check Status");
    }

    public void addSiteLookupFragment() {
        if (!hasChildFragment(R.id.site_lookup_container)) {
            SiteLookupFragment siteLookupFragment = SiteLookupFragment_.builder().build();
            // Without saving, the form asks for no name and lists the saved locations.
            siteLookupFragment.setRequireLocation(false);
            siteLookupFragment.setSaveButtonText("Check Status");
            addChildFragment(R.id.site_lookup_container, siteLookupFragment);
        }
    }

    @Override
    public void onContactsButtonClick() {
        AnalyticsController.defaultController().postEvent("Check Status", AnalyticsController.Category.OUTAGE_CENTER,
                AnalyticsController.Action.CLICK, "Contacts");
    }

    @Override
    public void onSaveButtonClick(StatusMode currentMode) {
        AnalyticsController.defaultController().postEvent("Check Status", AnalyticsController.Category.OUTAGE_CENTER,
                AnalyticsController.Action.CLICK, currentMode == StatusMode.PHONE ? "Check Phone" : "Check Address");
    }

    @Override
    public void pickedSite(Site selectedSite) {
        showStatus(selectedSite);
    }

    /**
     * A saved location row was tapped; its tag is the site.
     */
    @Override
    public void onClick(View view) {
        AnalyticsController.defaultController().postEvent("Check Status", AnalyticsController.Category.OUTAGE_CENTER,
                AnalyticsController.Action.CLICK, "Saved Location");
        showStatus((Site) view.getTag());
    }

    private void showStatus(Site site) {
        getGenericNavigationController().changeFragmentWithAnimation(
                StatusInfoFragment_.builder().site(site).status(site.getMostRecentOutage()).build(), true);
    }
}
