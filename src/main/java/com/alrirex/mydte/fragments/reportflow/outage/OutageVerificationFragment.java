/*
 * Builds the summary screen of the outage report and submits it. loadProblemData adds one row each
 * for the trouble type, the location and the contact details. Each row points at the fragment
 * class that edits it and is flagged incomplete when its value is missing. Submitting sends the
 * current problem through restAPI.createNewOutage, and problemSubmitted opens the confirmation
 * screen with the returned OutageStatus.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import static com.alrirex.mydte.utils.AnalyticsController.Action.CLICK;
import static com.alrirex.mydte.utils.AnalyticsController.Category.REPORT_PROBLEM;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.reportflow.BaseVerificationFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.report.ProblemDetail;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CustomStyling;
import com.alrirex.mydte.utils.DLog;

import java.io.IOException;
import java.util.ArrayList;

public class OutageVerificationFragment extends BaseVerificationFragment {


    /**
     * Rows are added in type, site, contact order, matching the step numbers 1, 2 and then 2 or 3
     * given to addProblemInfoRow.
     */
    protected void loadProblemData() {
        setProblemTypeRowDetails();
        setSiteRowDetails();
        setContactDetails();
    }

    @Override
    public void onStart() {
        super.onStart();

        CustomStyling.hideKeyboard(getActivity());

        AnalyticsController.defaultController().postScreenView("Report Problem Verification");
    }

    @Override
    protected void problemSubmitted(OutageStatus status) {
        OutageSubmittedFragment fragment = OutageSubmittedFragment_.builder().outageStatus(status).build();
        getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
    }

    @Override
    protected void clickedSubmit() {
        AnalyticsController.defaultController().postEvent("Report Problem Verification", REPORT_PROBLEM, CLICK, "Submit");
        // The whole current problem is sent as it stands, with this fragment passed as the second
        // argument; nothing is checked here before the call.
        restAPI.createNewOutage(getCurrentProblem(), this);
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.titleReportOutage);
    }

    private void setContactDetails() {
        ArrayList<ProblemDetail> problemDetails = new ArrayList<ProblemDetail>() {{
            add(new ProblemDetail(getString(R.string.phoneNumberLocalized), getCurrentProblem().getContactNumber()));

            if (getCurrentProblem().shouldHaveNotificationMethod()) {
                // The notification method line is added only when the problem reports that one
                // should be present.
                add(new ProblemDetail(getString(R.string.notificationMethodLocalized), getCurrentProblem().getNotificationMethod().getNotificationString()));
            }
        }};

        // With the site locked, the location step is skipped, so contact is numbered 2 instead of
        // 3. The row is marked incomplete when the contact number is empty, and calling isEmpty
        // requires the number to be non-null.
        addProblemInfoRow(isSiteLocked() ? 2 : 3, true, getCurrentProblem().getContactNumber().isEmpty(), ProblemContactFragment_.class).setProblemDetails(problemDetails);
    }

    private void setSiteRowDetails() {
        // The default-constructed Site is kept if the lookup throws IOException, so the row can
        // still be built from it.
        Site site = new Site();
        try {
            site = localSettingsController.getSiteWithId(getCurrentProblem().getOutageLocation().getSiteId());
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }

        final Site finalSite = site;
        ArrayList<ProblemDetail> problemDetails = new ArrayList<ProblemDetail>() {{
            add(new ProblemDetail(
                    finalSite.hasNickName() ? finalSite.getLocationName() : getString(R.string.addressLocalized),
                    finalSite.getAddress()));
        }};

        // The row is editable only when the site is not locked, and a site id of -1 marks it
        // incomplete.
        addProblemInfoRow(2, !isSiteLocked(), site.getSiteId() == -1, OutageSiteFragment_.class).setProblemDetails(problemDetails);
    }

    private void setProblemTypeRowDetails() {
        ArrayList<ProblemDetail> problemDetails = new ArrayList<ProblemDetail>() {{
            // An unknown type shows the select-a-problem prompt, and the same condition flags the
            // row incomplete below.
            if (getCurrentProblem().hasKnownTroubleType()) {
                add(new ProblemDetail(null, getCurrentProblem().getCurrentProblemTypeString()));
            } else {
                add(new ProblemDetail(null, getString(R.string.selectAProblem)));
            }
        }};

        addProblemInfoRow(1, true, !getCurrentProblem().hasKnownTroubleType(), OutageTypeFragment_.class).setProblemDetails(problemDetails);
    }

}
