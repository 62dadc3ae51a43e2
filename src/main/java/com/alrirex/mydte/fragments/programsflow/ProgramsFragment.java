/*
 * Lists the programs of one account through a ProgramsAdapter built from the account number.
 * fillPrograms creates the adapter, attaches it and starts its observing, and onDestroyView stops
 * it, so observing lasts only as long as the view. account and programsList are set from outside
 * before fillPrograms runs.
 */
package com.alrirex.mydte.fragments.programsflow;

import android.widget.ListView;

import com.alrirex.mydte.adapters.ProgramsAdapter;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.utils.AnalyticsController;

/**
 * The payment programs (AutoPay, paperless billing) an account is enrolled in or eligible for.
 */
public class ProgramsFragment extends BaseNavigationFragment {

    protected Account account;
    protected ListView programsList;

    private ProgramsAdapter programsAdapter;

    @Override
    public String getFragmentTitle() {
        return "Programs";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Programs");
    }

    public void fillPrograms() {
        programsAdapter = new ProgramsAdapter(getActivity(), account.getAccountNumber());
        programsList.setAdapter(programsAdapter);
        programsAdapter.startObserving();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new adapter is made each time the view is filled, and this stops the one created for
        // the view being destroyed.
        programsAdapter.stopObserving();
    }
}
