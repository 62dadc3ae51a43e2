/*
 * First step of the downed-wire report: the parent shows the user's sites, and picking one stores
 * its site id as the problem's outage location before moving on to the wire-type screen, or
 * popping straight back when editing from verification. Adding a location opens
 * AddLocationFragment_ with DownWireTypeFragment_ as its next screen. Add and delete actions post
 * analytics events under the downed-wire category.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.AddLocationFragment;
import com.alrirex.mydte.fragments.AddLocationFragment_;
import com.alrirex.mydte.fragments.reportflow.BaseSiteSelectFragment;
import com.alrirex.mydte.models.outage.OutageLocation;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.AnalyticsController.Action;
import com.alrirex.mydte.utils.AnalyticsController.Category;

public class DownWireSiteFragment extends BaseSiteSelectFragment {

    @Override
    public boolean needsUserInput(Problem problem) {
        return false;
    }

    @Override
    public int getCurrentStep() {
        return 1;
    }

    @Override
    protected int getHeaderResourceId() {
        return R.layout.fragment_select_location_header_downwire;
    }

    @Override
    protected void clickedOpenAddLocation(boolean closeButton) {
        AnalyticsController.defaultController().postEvent(
                "Report Downed Wire Location", AnalyticsController.Category.DOWNED_WIRE,
                AnalyticsController.Action.CLICK, "Add Location");

        AddLocationFragment nextFragment = AddLocationFragment_.builder()
                .nextFragment(DownWireTypeFragment_.class)
                .build();
        // closeButton is forwarded unchanged as the third argument to the navigation controller.
        getGenericNavigationController().changeFragmentWithAnimationOption(nextFragment, true, closeButton);
    }

    @Override
    protected void clickedSite(Site site) {
        // The location is stored before either branch navigates, so both leave it on the current
        // problem.
        getCurrentProblem().setOutageLocation(new OutageLocation(site.getSiteId()));

        // When editing from verification, only this screen is removed and the flow returns to the
        // screen below.
        if (continueToVerification) {
            getGenericNavigationController().popFragment();
        }
        else {
            DownWireTypeFragment nextFragment = DownWireTypeFragment_.builder().build();
            getGenericNavigationController().changeFragmentWithAnimation(nextFragment, true);
        }
    }

    @Override
    protected void siteDeleted() {
        AnalyticsController.defaultController().postEvent(
                "Report Downed Wire Location", AnalyticsController.Category.DOWNED_WIRE,
                AnalyticsController.Action.CLICK, "Deleted Location");
    }

    /**********************************************************
    *  Overrides
    **********************************************************/
    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.report_downed_wire);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Report Downed Wire Location");
    }
}
