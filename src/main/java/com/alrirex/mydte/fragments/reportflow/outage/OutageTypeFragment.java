/*
 * Runs the first step of the outage report, where the user picks what went wrong. Each of the
 * three button handlers stores a numeric trouble type on the current problem and then navigates.
 * In an edit it returns to verification; when the site is locked it goes straight to the contact
 * step; otherwise it opens the site step. needsUserInput reports the step as unanswered until the
 * problem has a known trouble type.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment_;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.AnalyticsController;

public class OutageTypeFragment extends BaseStepReportFragment {


    @Override
    public boolean needsUserInput(Problem currentProblem) {
        return !currentProblem.hasKnownTroubleType();
    }

    @Override
    public int getCurrentStep() {
        return 1;
    }

    @Override
    protected int getContentViewResourceId() {
        return R.layout.screen_report_outage_type;
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.titleReportOutage);
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsController.defaultController().postScreenView("Report Problem Type");
    }

    public void buttonLightsDim() {
        setTypeAndContinue(1);
    }

    public void buttonLightsFlickering() {
        setTypeAndContinue(2);
    }

    public void buttonPowerOut() {
        setTypeAndContinue(0);
    }

    /**
     * For example, buttonLightsFlickering passes 2. With continueToVerification false and
     * isSiteLocked() true, the location step is skipped and the contact screen is pushed with
     * verification as its next fragment.
     */
    private void setTypeAndContinue(int type) {
        getCurrentProblem().setTroubleType(type);

        if (continueToVerification) {
            getGenericNavigationController().popFragment();
        } else if (isSiteLocked()) {
            ProblemContactFragment fragment = ProblemContactFragment_.builder()
                    .analyticsScreenName("Report Problem Contact Details")
                    .nextFragment(OutageVerificationFragment_.class)
                    .build();

            getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
        } else {
            OutageSiteFragment fragment = OutageSiteFragment_.builder().build();

            getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
        }
    }
}
