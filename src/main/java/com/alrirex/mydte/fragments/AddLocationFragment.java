package com.alrirex.mydte.fragments;

import android.os.Bundle;

import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseReportFragment;
import com.alrirex.mydte.models.outage.OutageLocation;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.AddressBookController.StatusMode;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DLog;

/**
 * Adds a location: a site looked up by phone number or address and saved under a name. In a report
 * flow the new site becomes the report's location, and the flow goes on to nextFragment (with
 * nextFragmentArgs) or, when editing from verification, back there; elsewhere it returns to the
 * screen it came from.
 */
public class AddLocationFragment extends BaseReportFragment implements SiteLookupFragment.SiteLookupListener {

    protected Class nextFragment;
    protected Bundle nextFragmentArgs;
    protected boolean continueToVerification;

    @Override
    public String getFragmentTitle() {
        return "Add Location";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Add Location");
    }

    public void addSiteLookupFragment() {
        if (!hasChildFragment(R.id.site_lookup_container)) {
            addChildFragment(R.id.site_lookup_container, SiteLookupFragment_.builder().build());
        }
    }

    @Override
    public void onContactsButtonClick() {
        AnalyticsController.defaultController().postEvent("Add Location", AnalyticsController.Category.OUTAGE_CENTER,
                AnalyticsController.Action.CLICK, "Contacts");
    }

    @Override
    public void onSaveButtonClick(StatusMode currentMode) {
        AnalyticsController.defaultController().postEvent("Add Location", AnalyticsController.Category.OUTAGE_CENTER,
                AnalyticsController.Action.CLICK, currentMode == StatusMode.PHONE ? "Save Phone" : "Save Address");
    }

    @Override
    public void pickedSite(Site selectedSite) {
        if (reportProblemNavigationController != null) {
            getCurrentProblem().setOutageLocation(new OutageLocation(selectedSite.getSiteId()));
        }

        if (continueToVerification) {
            // This screen and the site step it was opened from both go, back to verification.
            getGenericNavigationController().popFragment();
            getGenericNavigationController().popFragment();
        } else if (nextFragment != null) {
            try {
                BaseNavigationFragment fragment = (BaseNavigationFragment) nextFragment.newInstance();
                fragment.setArguments(nextFragmentArgs);
                getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
            } catch (java.lang.InstantiationException e) {
                DLog.printStackTrace(e);
            } catch (IllegalAccessException e) {
                DLog.printStackTrace(e);
            }
        } else {
            getGenericNavigationController().popFragment();
        }
    }
}
