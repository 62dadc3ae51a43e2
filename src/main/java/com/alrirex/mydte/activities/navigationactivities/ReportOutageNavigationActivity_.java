/*
 * Extends ReportOutageNavigationActivity with the same AndroidAnnotations wiring. Before the
 * parent's onCreate runs, it assigns the two controllers and reads problem and downWire from the
 * intent, because the parent computes siteLocked from them before setting its layout. Setting the
 * layout fires onViewChanged, which calls initNavigation to show the first report step. Progress
 * dialog calls go through a main-looper handler, and delayFinish is delayed by one second.
 * IntentBuilder_ writes the problem and downWire extras under the keys injectExtras_ reads.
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

import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.DataRefreshController_;
import com.alrirex.mydte.utils.FeedbackController_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires injected controllers, intent extras and thread dispatch onto
 * ReportOutageNavigationActivity.
 */
public final class ReportOutageNavigationActivity_
    extends ReportOutageNavigationActivity
    implements HasViews, OnViewChangedListener
{

    // HasViews asks for the non-generic form of Activity's findViewById.
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final static String PROBLEM_EXTRA = "problem";
    public final static String DOWN_WIRE_EXTRA = "downWire";
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier for the length of onCreate and restores the previous
        // one afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Order matters here. The parent's onCreate reads problem and downWire for siteLocked, and
        // its setContentView triggers initNavigation, which picks the step from the same two
        // fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        dataRefreshController = DataRefreshController_.getInstance_(this);
        feedbackController = FeedbackController_.getInstance_(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged, so the first step is added as soon as the container exists.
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

    public static ReportOutageNavigationActivity_.IntentBuilder_ intent(Context context) {
        return new ReportOutageNavigationActivity_.IntentBuilder_(context);
    }

    public static ReportOutageNavigationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ReportOutageNavigationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is mapped to onBackPressed here, once per press, and still
        // passed on.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initNavigation adds a step only when the container is empty, so a fragment stack kept
        // across a restart is left in place.
        initNavigation();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(PROBLEM_EXTRA)) {
                // On a restart the parent's onCreate then replaces this with the problem from the
                // saved state.
                problem = extras_.getParcelable(PROBLEM_EXTRA);
            }
            if (extras_.containsKey(DOWN_WIRE_EXTRA)) {
                // Without the key, downWire keeps its value, false unless set before, and the
                // outage flow is used; startDownWireReportFlow passes true.
                downWire = extras_.getBoolean(DOWN_WIRE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads problem and downWire from the replacement intent.
        injectExtras_();
    }

    @Override
    public void showProgressDialog(final String message) {
        // Posted to the main looper, so the dialog is shown on the UI thread whatever thread calls
        // this.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                ReportOutageNavigationActivity_.super.showProgressDialog(message);
            }

        });
    }

    @Override
    public void dismissProgressDialog() {
        // Also posted, so it is queued behind any show request posted earlier.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                ReportOutageNavigationActivity_.super.dismissProgressDialog();
            }

        });
    }

    @Override
    public void delayFinish() {
        // The parent's delayFinish runs 1000 ms later on the main thread.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                ReportOutageNavigationActivity_.super.delayFinish();
            }

        }, 1000);
    }

    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<ReportOutageNavigationActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ReportOutageNavigationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ReportOutageNavigationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When started from a fragment, the result goes to that fragment's onActivityResult.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        public ReportOutageNavigationActivity_.IntentBuilder_ problem(Problem problem) {
            // Stored under the same key as PROBLEM_EXTRA and read back with getParcelable in
            // injectExtras_.
            return super.extra("problem", problem);
        }

        public ReportOutageNavigationActivity_.IntentBuilder_ downWire(boolean downWire) {
            // Same key as DOWN_WIRE_EXTRA; true selects the four-step downed wire flow.
            return super.extra("downWire", downWire);
        }

    }

}
