/*
 * Builds each step screen of the report flow as a vertical column: a step counter showing the
 * current step out of the navigation controller's total, with the subclass's layout inflated below
 * it.
 */
package com.alrirex.mydte.fragments.abstractfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.views.outage.StepCounterView;

public abstract class BaseStepReportFragment extends BaseReportFragment {

    public abstract boolean needsUserInput(Problem problem);

    protected abstract int getCurrentStep();

    protected abstract int getContentViewResourceId();

    protected boolean continueToVerification = false;

    protected int getTotalSteps(){
        return reportProblemNavigationController.getTotalSteps();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Step counter on top, the subclass content view inflated below it

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Margins come from one dimension. With spacing s, the counter gets 2s on top and s on the
        // other three sides; for example, s = 8 px gives 16 px on top and 8 px elsewhere.
        int verticalSpacing = (int)getResources().getDimension(2131427348);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = verticalSpacing * 2;
        layoutParams.bottomMargin = verticalSpacing;
        layoutParams.rightMargin = verticalSpacing;
        layoutParams.leftMargin = verticalSpacing;

        StepCounterView stepCounter = new StepCounterView(getActivity());
        stepCounter.updateSteps(getTotalSteps(), getCurrentStep());
        linearLayout.addView(stepCounter, layoutParams);


        int contentViewId = getContentViewResourceId();
        // Passing the column as root attaches the inflated layout after the counter, so the
        // returned view holds both.
        View.inflate(getActivity(), contentViewId, linearLayout);

        return linearLayout;

    }



}
