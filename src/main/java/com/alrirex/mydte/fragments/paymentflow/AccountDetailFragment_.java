/*
 * Wires AccountDetailFragment to its layout and fills its account field from the fragment
 * arguments. onCreate registers the fragment with its own view-change notifier and copies the
 * "account" parcelable into the field, both before the parent's onCreate runs. onCreateView
 * inflates fragment_account_detail unless the parent returned a view. onViewCreated then fires
 * onViewChanged, which finds the sticky-header list and fills it. The builder's account method
 * stores the account under the same key that injection reads.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.account.auth.Account;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class AccountDetailFragment_ extends AccountDetailFragment implements HasViews, OnViewChangedListener {

    public static final String ACCOUNT_ARG = "account";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ go to it. Restoring
        // the previous notifier afterward keeps later fragments from registering here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching; the fragment manager places the returned view in the
            // container.
            contentView_ = inflater.inflate(R.layout.fragment_account_detail, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Arguments are injected in onCreate, so account is already set when onViewChanged later
        // calls fillData, which reads it.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The list must be found before fillData runs, since fillData sets its adapter.
        accountDetailList = (StickyListHeadersListView) hasViews.findViewById(R.id.account_detail_list);
        fillData();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or without the key, account keeps its current value, which is null on
        // a new instance.
        if (args_ != null) {
            if (args_.containsKey(ACCOUNT_ARG)) {
                account = (Account) args_.getParcelable(ACCOUNT_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, AccountDetailFragment> {

        @Override
        public AccountDetailFragment build() {
            AccountDetailFragment_ fragment_ = new AccountDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ account(Account account) {
            // The value is stored under ACCOUNT_ARG, the key injectFragmentArguments_ looks up, so
            // the two must stay in step.
            args.putParcelable(ACCOUNT_ARG, account);
            return this;
        }
    }
}
