package com.alrirex.mydte.fragments.paymentflow;

import com.alrirex.mydte.adapters.AccountDetailAdapter;
import com.alrirex.mydte.fragments.abstractfragments.BaseFragment;
import com.alrirex.mydte.models.account.auth.Account;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * One account's page: its details, its balance messages and its balance with the bill and the
 * payment and program buttons.
 */
public class AccountDetailFragment extends BaseFragment {

    protected Account account;
    protected StickyListHeadersListView accountDetailList;

    /**
     * The adapter shows the first account row as details and a later one as the balance summary.
     */
    public void fillData() {
        List<Object> rows = new ArrayList<Object>();
        rows.add(account);
        if (account.getBalance() != null) {
            rows.addAll(account.getBalance().getMessages());
            rows.add(account);
        }
        accountDetailList.setAdapter(new AccountDetailAdapter(getActivity(), rows));
    }
}
