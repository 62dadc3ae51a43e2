/*
 * Verification screen for a downed wire report. It builds four summary rows, one per step (site,
 * wire type, follow-up questions, contact), from the shared current problem. Each row points to
 * the fragment that edits it and is flagged when that step's data is missing. Submit logs an
 * analytics event and sends the problem through the injected API with this fragment as callback.
 * On success the returned status is handed to the submitted screen, which replaces this one.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.reportflow.BaseVerificationFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment_;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.report.ProblemDetail;
import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.models.report.TroubleAttribute;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CustomStyling;
import com.alrirex.mydte.utils.DLog;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows all attributes of the downed wire problem for verification before submission; it
 * triggers an API call to submit the problem
 */
public class DownWireVerificationFragment extends BaseVerificationFragment {


    /**
     * Rows are added in step order 1 to 4. For each row the third argument is true exactly when
     * that step's data is absent.
     */
    protected void loadProblemData() {
        setSiteRowDetails();
        setDownWireTypeDetails();
        setQuestionDetails();
        setContactDetails();
    }

    @Override
    protected void problemSubmitted(OutageStatus outageStatus) {
        // The status returned for the report goes to the confirmation screen through its builder,
        // so the screen receives it as an argument.
        DownWireSubmittedFragment downWireSubmittedFragment = DownWireSubmittedFragment_.builder()
                .outageStatus(outageStatus)
                .build();

        getGenericNavigationController().changeFragmentWithAnimation(downWireSubmittedFragment, true);
    }

    @Override
    protected void clickedSubmit() {
        AnalyticsController.defaultController().postEvent("Report Downed Wire Verification",
                AnalyticsController.Category.DOWNED_WIRE, AnalyticsController.Action.CLICK,
                "Submit");

        // This fragment is passed as the callback; the generated subclass moves the success and
        // error callbacks onto the main thread.
        restAPI.createDownWireReport(getCurrentProblem(), this);
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.downed_wire_title);
    }

    @Override
    public void onStart() {
        super.onStart();

        CustomStyling.hideKeyboard(getActivity());
        AnalyticsController.defaultController().postScreenView("Report Downed Wire Verification");
    }

    private void setSiteRowDetails() {
        // Starts from a blank Site so that an IOException during lookup still leaves an object
        // whose address and id can be read.
        Site site = new Site();
        try {
            site = localSettingsController.getSiteWithId(getCurrentProblem().getOutageLocation().getSiteId());
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
        // Copied into a final local because `site` is reassigned above and the anonymous list
        // initialiser can only capture a final variable.
        final Site finalSite = site;
        ArrayList<ProblemDetail> details = new ArrayList<ProblemDetail>() {{
            add(new ProblemDetail(getActivity().getString(R.string.site_details), finalSite.getAddress()));
        }};

        // The site row is editable only when the site is not locked, and it is flagged when the
        // stored site id is -1.
        addProblemInfoRow(1, !isSiteLocked(), site.getSiteId() == -1, DownWireSiteFragment_.class)
                .setProblemDetails(details);
    }

    private void setDownWireTypeDetails() {
        final Response wireTypeResponse = getCurrentProblem().getTroubleAttributes().getResponse(TroubleAttribute.WIRE_TYPE);
        final Response powerOutResponse = getCurrentProblem().getTroubleAttributes().getResponse(TroubleAttribute.POWER_OUT);

        // Details are shown only when both answers exist; if either is missing the row is added
        // flagged and with no details.
        if(wireTypeResponse != null && powerOutResponse != null) {
            ArrayList<ProblemDetail> details = new ArrayList<ProblemDetail>() {{
                add(new ProblemDetail("Downed wire is", wireTypeResponse.getCompactDisplayString()));
                add(new ProblemDetail("Is the power out?", powerOutResponse.getCompactDisplayString()));
            }};

            addProblemInfoRow(2, true, false,
                    DownWireTypeFragment_.class).setProblemDetails(details);
        } else {
            addProblemInfoRow(2, true, true,
                    DownWireTypeFragment_.class);
        }
    }

    private void setQuestionDetails() {
        ArrayList<ProblemDetail> details = new ArrayList<ProblemDetail>() {{
            // A null label with fixed text: the row summarises the hazard questions rather than
            // echoing the individual answers.
            add(new ProblemDetail(null, getActivity().getString(R.string.report_downedwire_physical_hazards)));
        }};

        // Flagged when the follow-up answers required by the selected wire type are incomplete,
        // using the same check the wire type step uses to decide whether to skip the questions.
        addProblemInfoRow(3, true,
                !getCurrentProblem().getTroubleAttributes().hasResponsesForSelectedWireType(),
                DownWireQuestionsFragment_.class)
            .setProblemDetails(details);
    }

    private void setContactDetails() {
        ArrayList<ProblemDetail> details = new ArrayList<ProblemDetail>() {{
            add(new ProblemDetail(getString(R.string.problem_contact_number),
                    getCurrentProblem().getContactNumber()));
            // The notification line appears only when the problem says it needs a notification
            // method.
            if(getCurrentProblem().shouldHaveNotificationMethod()){
                add(new ProblemDetail(getString(R.string.problem_contact_notification_title),
                        getCurrentProblem().getNotificationMethod().getNotificationString()));
            }
        }};

        // Flagged when the contact number is an empty string.
        addProblemInfoRow(4, true,
                getCurrentProblem().getContactNumber().isEmpty(),
                ProblemContactFragment_.class)
            .setProblemDetails(details);
    }
}
