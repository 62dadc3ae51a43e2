/*
 * Runs the location step of the outage report. Picking an existing site stores an OutageLocation
 * holding that site's id on the current problem, then moves on. The add-location action opens an
 * add-location screen set up to lead to the contact step and then to verification. The
 * continueToVerification flag decides whether a choice returns to the previous screen or pushes
 * the next step, and backing out outside an edit clears the stored location so needsUserInput
 * reports the step as unanswered again. Screen views and clicks go to analytics under the "Report
 * Problem Location" name.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import static com.alrirex.mydte.utils.AnalyticsController.Action.CLICK;
import static com.alrirex.mydte.utils.AnalyticsController.Category.REPORT_PROBLEM;

import android.os.Bundle;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.AddLocationFragment;
import com.alrirex.mydte.fragments.AddLocationFragment_;
import com.alrirex.mydte.fragments.reportflow.BaseSiteSelectFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment_;
import com.alrirex.mydte.models.outage.OutageLocation;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.AnalyticsController;

public class OutageSiteFragment extends BaseSiteSelectFragment {

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsController.defaultController().postScreenView("Report Problem Location");
    }

    @Override
    public boolean onBackPressed() {
        // When editing from verification, the chosen location is kept so the summary can still
        // show it; otherwise the step is reset.
        if (!continueToVerification) {
            // If we are not in the middle of editing a step, we need to wipe
            // the outage location
            getCurrentProblem().setOutageLocation(null);
        }
        // Both paths return false; clearing the location is the only side effect here.
        return false;
    }

    @Override
    public boolean needsUserInput(Problem currentProblem) {
        // The step counts as answered as soon as any location object is set, whatever site id it
        // holds.
        return (currentProblem.getOutageLocation() == null);
    }

    @Override
    public int getCurrentStep() {
        // Step 2 of the flow, following the type step, which reports 1.
        return 2;
    }

    @Override
    protected int getHeaderResourceId() {
        return R.layout.outage_location_header;
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.titleReportOutage);
    }

    @Override
    protected void clickedOpenAddLocation(boolean sitesExist) {
        AnalyticsController.defaultController().postEvent("Report Problem Location", REPORT_PROBLEM, CLICK, "Add Location");

        Bundle bundle = new Bundle();
        // These bundle entries match what clickedSite passes to the contact builder: verification
        // as the next fragment and the contact analytics screen name.
        bundle.putSerializable("nextFragment", OutageVerificationFragment_.class);
        bundle.putString("analyticsScreenName", "Report Problem Contact Details");

        // The edit flag is forwarded unchanged, and the contact fragment is named as the screen
        // that follows adding a location.
        AddLocationFragment fragment = AddLocationFragment_.builder()
                .continueToVerification(continueToVerification)
                .nextFragment(ProblemContactFragment_.class)
                .nextFragmentArgs(bundle)
                .build();
        getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
    }


    @Override
    protected void clickedSite(Site site) {
        // Save the location to outage
        OutageLocation siteLocation = new OutageLocation(site.getSiteId());
        getCurrentProblem().setOutageLocation(siteLocation);

        // In an edit, popping returns to the screen that opened this one. Otherwise the contact
        // step is pushed with the verification screen as its follow-up.
        if (continueToVerification) {
            getGenericNavigationController().popFragment();
        } else {
            // Go to next step
            ProblemContactFragment fragment = ProblemContactFragment_.builder()
                    .analyticsScreenName("Report Problem Contact Details")
                    .nextFragment(OutageVerificationFragment_.class)
                    .build();

            getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
        }
    }

    @Override
    protected void siteDeleted() {
        AnalyticsController.defaultController().postEvent("Report Problem Location", REPORT_PROBLEM, CLICK, "Deleted Location");
    }



}
