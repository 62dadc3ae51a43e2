/*
 * Final screen of the downed-wire report: shows the OutageStatus confirmation message, if it has
 * one, in headerText, and dismisses the navigation controller from either the done button or a
 * back press.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.view.View;
import android.widget.TextView;

import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CustomStyling;

public class DownWireSubmittedFragment extends BaseNavigationFragment {
    /***********************************************************
     *  Interface overrides
    **********************************************************/
    @Override
    public String getFragmentTitle() {
        return getString(2131624256);
    }

    @Override
     public void onStart() {
        super.onStart();
        CustomStyling.hideKeyboard(getActivity());
        AnalyticsController.defaultController().postScreenView("Report Downed Wire Submitted");
     }

    @Override
    public boolean onBackPressed() {
        // Back press dismisses the navigation controller the same way the done button does, then
        // returns true.
        this.getGenericNavigationController().dismissNavigationController();
        return true;
    }

    protected OutageStatus outageStatus;

    TextView headerText;

    public void updateHeaderText() {
        // Needs outageStatus and headerText set first; a status without a confirmation message
        // hides the header.
        if(outageStatus.hasConfirmationMessage()) {
            headerText.setText(outageStatus.getConfirmationMessage());
            headerText.setVisibility(View.VISIBLE);
        }
        else{
            headerText.setVisibility(View.GONE);
        }
    }

    protected void doneButton() {
        getGenericNavigationController().dismissNavigationController();
    }
}
