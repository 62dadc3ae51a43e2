/*
 * Concrete subclass of the account list fragment that injects the user controller and inflates
 * fragment_accounts_cards unless the parent supplies a view. Once the view exists, it binds the
 * list, spinner, error and loading views, wires the retry button and list taps, and then calls
 * fillData and setProgressBarColor. onCreate installs this instance's notifier only while init_
 * runs, so the registration lands on it; onViewCreated later fires that notifier, which triggers
 * onViewChanged. Observer callbacks are reposted to the main looper before the parent handles
 * them. Other code creates instances through the nested builder.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.UserController_;

import java.util.Observable;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountListFragment_
        extends AccountListFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier so the registration in init_ attaches to it, then
        // restores the previous notifier so other fragments aren't affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Searches only this fragment's own inflated view, and returns null before onCreateView
        // has run or if no view was made.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view returned by the parent wins over the default layout.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_accounts_cards, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Needs getActivity(), so the fragment must already be attached when onCreate runs.
        userController = UserController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent's onViewCreated registers the observer before the views are bound. Because
        // update() posts to the main thread, a notification arriving during this call runs only
        // after onViewChanged has bound the views and filled the data.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these may be null if the layout lacks the id; the listeners below check for null,
        // but fillData and setProgressBarColor use accountList and progressBar directly.
        accountList = (ListView) hasViews.findViewById(R.id.accounts_card_list);
        progressBar = (ProgressBar) hasViews.findViewById(R.id.accounts_loading_indicator);
        failedLoading = (ViewGroup) hasViews.findViewById(R.id.error_view);
        currentlyLoading = (ViewGroup) hasViews.findViewById(R.id.account_list_loading_view);
        View view_retry_button = hasViews.findViewById(R.id.error_view_button);
        if (view_retry_button != null) {
            view_retry_button.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    AccountListFragment_.this.retryUserLoad();
                }
            });
        }
        if (accountList != null) {
            accountList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                    // The item may be a balance message, the total string or an Account;
                    // accountListItemClicked sorts them out.
                    AccountListFragment_.this.accountListItemClicked(parent.getAdapter().getItem(position));
                }
            });
        }
        updateFragmentActionBarOptions();
        fillData();
        setProgressBarColor();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observer notifications may arrive off the main thread
        handler_.post(new Runnable() {

            @Override
            public void run() {
                // The parent's update touches views and the adapter, which must happen on the main
                // thread.
                AccountListFragment_.super.update(observable, data);
            }
        });
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, AccountListFragment> {

        @Override
        public AccountListFragment build() {
            // Returns the generated subclass so that injection and view binding take place, with
            // the builder's arguments attached.
            AccountListFragment_ fragment_ = new AccountListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
