package com.alrirex.mydte.fragments.abstractfragments;

import android.app.Activity;

import com.alrirex.mydte.interfaces.ReportProblemNavigationController;
import com.alrirex.mydte.models.report.Problem;

/**
 * Base fragment for the report screens. Exposes an api for members in the sub-class to call to
 * obtain data from the {@link ReportProblemNavigationController}
 */
public abstract class BaseReportFragment extends BaseNavigationFragment {

    protected ReportProblemNavigationController reportProblemNavigationController;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Assigned only when no controller is set yet, so one passed to the setter before attach
        // takes precedence over the activity.
        if(activity instanceof ReportProblemNavigationController
                && this.reportProblemNavigationController== null){
            reportProblemNavigationController = (ReportProblemNavigationController) activity;
        }
    }

    /**
     * Returns whether the site of the current report is locked.
     */
    protected boolean isSiteLocked(){
        // Needs a controller from onAttach or the setter; with none this throws a
        // NullPointerException.
        return reportProblemNavigationController.isSiteLocked();
    }

    public void setReportProblemNavigationController(ReportProblemNavigationController navController){
        this.reportProblemNavigationController = navController;
    }

    public final Problem getCurrentProblem(){
        return reportProblemNavigationController.getProblem();
    }
}
