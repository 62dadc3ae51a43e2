/*
 * Subclass of TabNavigationActivity that fills its collaborator fields, reads intent extras, binds
 * views and then runs the parent's setup once a content view is set. onCreate installs this
 * class's view-change notifier for the span of the parent's onCreate, so any setContentView made
 * during it triggers onViewChanged. That binds the containers and builds the tabs and fragments.
 * Several parent methods are rerouted: dialog, finish and observer calls go through a main-thread
 * handler, and the Drive token check goes to a background executor. IntentBuilder_ builds intents
 * carrying the startFragment and currentTab extras that injectExtras_ reads.
 */
package com.alrirex.mydte.activities.navigationactivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.DataRefreshController_;
import com.alrirex.mydte.utils.FeedbackController_;
import com.alrirex.mydte.utils.ForeSeeUtil_;
import com.alrirex.mydte.utils.MoreMenuController_;
import com.alrirex.mydte.utils.UserController_;
import com.alrirex.mydte.views.TabNavigationView;

import java.util.Observable;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;

public final class TabNavigationActivity_
    extends TabNavigationActivity
    implements HasViews, OnViewChangedListener
{

    // HasViews asks for the non-generic form of Activity's findViewById.
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final static String START_FRAGMENT_EXTRA = "startFragment";
    public final static String CURRENT_TAB_EXTRA = "currentTab";
    /**
     * Handler on the main looper: anything posted through it runs on the UI thread, but only after
     * the caller returns.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the span of onCreate and the previous one is
        // restored afterwards. This scopes the registration made in init_ to this activity's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so injected controllers and extras such as currentTab are in
        // place when the parent's setup and onViewChanged read them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        dataRefreshController = DataRefreshController_.getInstance_(this);
        feedbackController = FeedbackController_.getInstance_(this);
        foreSeeUtil = ForeSeeUtil_.getInstance_(this);
        userController = UserController_.getInstance_(this);
        moreMenuController = MoreMenuController_.getInstance_(this);
        injectExtras_();
        getUpdatedDriveAccessToken();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, which reruns onViewChanged and rebinds
        // the views.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static TabNavigationActivity_.IntentBuilder_ intent(Context context) {
        return new TabNavigationActivity_.IntentBuilder_(context);
    }

    public static TabNavigationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TabNavigationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 the platform did not route the back key to onBackPressed, so it is called
        // by hand; repeat count 0 ignores auto-repeat presses.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        emergencyFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.emergency_fragment_container));
        tabNavigation = ((TabNavigationView) hasViews.findViewById(R.id.tabLayout));
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progressBar));
        paymentFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.payment_fragment_container));
        outageFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.outage_fragment_container));
        // Order matters: the containers and tabNavigation are bound first because initNavigation,
        // setTabs and the fragment init methods use their ids and views.
        addLoginContainer();
        initNavigation();
        setTabs();
        initMainOutageFragment();
        popupSyncMessage();
        initEmergencyFragment();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(START_FRAGMENT_EXTRA)) {
                startFragment = ((Class) extras_.getSerializable(START_FRAGMENT_EXTRA));
            }
            if (extras_.containsKey(CURRENT_TAB_EXTRA)) {
                // Overrides the default tab index 0 used by onTabChanged and the resume restore.
                currentTab = extras_.getInt(CURRENT_TAB_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reading extras again here lets a new intent change startFragment and currentTab.
        injectExtras_();
    }

    @Override
    public void showProgressDialog(final String message) {
        // Posted so callers on any thread can show the dialog; it appears on a later main-loop
        // pass.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                TabNavigationActivity_.super.showProgressDialog(message);
            }

        });
    }

    @Override
    public void dismissProgressDialog() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                TabNavigationActivity_.super.dismissProgressDialog();
            }

        });
    }

    @Override
    public void delayFinish() {
        // The parent's delayFinish runs on the main thread after a 1000 ms delay.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                TabNavigationActivity_.super.delayFinish();
            }

        }, 1000);
    }

    @Override
    public void update(final Observable observable, final Object o) {
        // Posting moves the observer callback, and the fragment swap it may trigger, onto the UI
        // thread whatever thread UserController notifies from.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                TabNavigationActivity_.super.update(observable, o);
            }

        });
    }

    @Override
    public void getUpdatedDriveAccessToken() {
        // Runs the parent's token check off the main thread; that is why the parent posts its
        // toast and activity start back with runOnUiThread. Any throwable goes to the default
        // uncaught exception handler.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    TabNavigationActivity_.super.getUpdatedDriveAccessToken();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<TabNavigationActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TabNavigationActivity_.class);
        }

        /**
         * Uses the fragment's activity as context and keeps the fragment so startForResult
         * delivers the result to that fragment.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TabNavigationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        /**
         * These keys match START_FRAGMENT_EXTRA and CURRENT_TAB_EXTRA, which injectExtras_ reads
         * back.
         */
        public TabNavigationActivity_.IntentBuilder_ startFragment(Class startFragment) {
            return super.extra("startFragment", startFragment);
        }

        public TabNavigationActivity_.IntentBuilder_ currentTab(int currentTab) {
            return super.extra("currentTab", currentTab);
        }

    }

}
