/*
 * Wires AccountDetailPagerFragment to its layout, its startPage argument and the UserController_
 * instance, and moves observer callbacks onto the main thread. onCreate does the notifier
 * registration, argument injection and controller lookup, all before the parent's onCreate runs.
 * onViewCreated fires onViewChanged, which finds the pager, refreshes the action bar and builds
 * the pager. The builder's startPage method stores the page under the key injection reads.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.UserController_;

import java.util.Observable;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountDetailPagerFragment_ extends AccountDetailPagerFragment implements HasViews, OnViewChangedListener {

    public static final String START_PAGE_ARG = "startPage";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ land on it; the
        // previous notifier is restored afterward.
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
            contentView_ = inflater.inflate(R.layout.fragment_account_detail_pager, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
        // The controller is fetched in onCreate, before onViewCreated. There the parent adds the
        // observer, and setupPager then hands the controller to the adapter.
        userController = UserController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent's onViewCreated adds the observer before onViewChanged creates pagerAdapter.
        // Because update only posts to the main thread, a notification arriving in between is
        // handled after this call returns, once the adapter exists.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        accountPager = (ViewPager) hasViews.findViewById(R.id.account_detail_pager);
        updateFragmentActionBarOptions();
        setupPager();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(START_PAGE_ARG)) {
                // Without the key, startPage keeps its default of 0.
                startPage = args_.getInt(START_PAGE_ARG);
            }
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // The user controller may notify from any thread, so handling moves to the main thread.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                // The qualified super call reaches the parent's update from inside the anonymous
                // class. A plain update call would post again and never reach the parent.
                AccountDetailPagerFragment_.super.update(observable, data);
            }
        });
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, AccountDetailPagerFragment> {

        @Override
        public AccountDetailPagerFragment build() {
            AccountDetailPagerFragment_ fragment_ = new AccountDetailPagerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ startPage(int startPage) {
            // The value is stored under START_PAGE_ARG, the same key injectFragmentArguments_
            // reads.
            args.putInt(START_PAGE_ARG, startPage);
            return this;
        }
    }
}
