/*
 * Shows the confirmation screen after an outage report is accepted, filling a text view from the
 * OutageStatus returned by submission. Both the done button and back dismiss the whole navigation
 * controller instead of returning to earlier steps. Each onStart hides the keyboard, posts a
 * screen view and fires the ForeSee outage-reported trigger.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CustomStyling;
import com.alrirex.mydte.utils.ForeSeeUtil;

public class OutageSubmittedFragment extends BaseNavigationFragment {

    protected OutageStatus outageStatus;

    protected TextView confirmationMessage;

    protected ForeSeeUtil foreSeeUtil;

    protected void fillConfirmationMessage() {
        // A missing status leaves the text view as laid out instead of failing.
        if (outageStatus != null) {
            confirmationMessage.setText(outageStatus.getConfirmationMessage());
        }
    }

    protected void doneButton() {
        getGenericNavigationController().dismissNavigationController();
    }

    @Override
    public void onStart() {
        super.onStart();

        CustomStyling.hideKeyboard(getActivity());

        AnalyticsController.defaultController().postScreenView("Report Problem Submitted");

        foreSeeUtil.triggerOutageReported();
    }

    @Override
    public boolean onBackPressed() {
        getGenericNavigationController().dismissNavigationController();
        // True tells the caller the press was handled, since the dismiss has already ended the
        // flow.
        return true;
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.outageMessageTitle);
    }
}
