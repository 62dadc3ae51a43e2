package com.alrirex.mydte.activities.navigationactivities;

import android.app.Activity;
import android.os.Bundle;

import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment_;
import com.alrirex.mydte.fragments.reportflow.downwire.DownWireSiteFragment_;
import com.alrirex.mydte.fragments.reportflow.outage.OutageSiteFragment_;
import com.alrirex.mydte.fragments.reportflow.outage.OutageTypeFragment_;
import com.alrirex.mydte.fragments.reportflow.outage.OutageVerificationFragment_;
import com.alrirex.mydte.interfaces.ReportProblemNavigationController;
import com.alrirex.mydte.models.report.Problem;

/**
 * Hosts the report flows and holds the problem their steps fill in. An outage report starts at the
 * first step the problem still needs (type, site, contact), or at verification; a site given at
 * the start stays locked, which takes the site step out. A downed wire report always walks all
 * four of its steps.
 */
public class ReportOutageNavigationActivity extends GenericNavigationActivity implements ReportProblemNavigationController {

    private static final String STATE_PROBLEM = "state_problem";

    private static final String STATE_SITE_LOCKED = "state_site_locked";

    protected Problem problem;

    protected boolean downWire;

    private boolean siteLocked;

    public static void startOutageReportFlowWithProblem(Activity activity, Problem problem) {
        ReportOutageNavigationActivity_.intent(activity).problem(problem).start();
    }

    public static void startDownWireReportFlow(Activity activity) {
        ReportOutageNavigationActivity_.intent(activity).problem(new Problem()).downWire(true).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            problem = savedInstanceState.getParcelable(STATE_PROBLEM);
            siteLocked = savedInstanceState.getBoolean(STATE_SITE_LOCKED);
        } else {
            // On a fresh start the problem comes from the intent, so it shows which site was given at the start.
            siteLocked = !downWire && problem.getOutageLocation() != null;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PROBLEM, problem);
        outState.putBoolean(STATE_SITE_LOCKED, siteLocked);
    }

    @Override
    public void initNavigation() {
        if (getCurrentFragment() == null) {
            changeFragment(downWire ? DownWireSiteFragment_.builder().build() : getFirstOutageStep(),
                    false, getFragmentContainerId(), false);
        }
    }

    @Override
    public Problem getProblem() {
        return problem;
    }

    @Override
    public int getTotalSteps() {
        if (downWire) {
            return 4;
        }
        return siteLocked ? 2 : 3;
    }

    @Override
    public boolean isSiteLocked() {
        return siteLocked;
    }

    private BaseNavigationFragment getFirstOutageStep() {
        BaseStepReportFragment[] steps = new BaseStepReportFragment[] {
                OutageTypeFragment_.builder().build(),
                OutageSiteFragment_.builder().build(),
                ProblemContactFragment_.builder()
                        .analyticsScreenName("Report Problem Contact Details")
                        .nextFragment(OutageVerificationFragment_.class)
                        .build()
        };
        for (BaseStepReportFragment step : steps) {
            if (step.needsUserInput(problem)) {
                return step;
            }
        }
        return OutageVerificationFragment_.builder().build();
    }
}
