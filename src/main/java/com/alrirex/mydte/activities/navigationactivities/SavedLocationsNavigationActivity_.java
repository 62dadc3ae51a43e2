/*
 * Extends SavedLocationsNavigationActivity with AndroidAnnotations wiring. Before the parent's
 * onCreate runs, onCreate installs its own view-change notifier and assigns the data refresh and
 * feedback controllers. Setting the layout then fires onViewChanged, which calls initNavigation to
 * add the saved locations list if the container is empty. It reads no intent extras, so
 * IntentBuilder_ only names this class as the target. Progress dialog calls run on the main thread
 * through a handler, and delayFinish waits one second.
 */
package com.alrirex.mydte.activities.navigationactivities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.utils.DataRefreshController_;
import com.alrirex.mydte.utils.FeedbackController_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires injected controllers and thread dispatch onto SavedLocationsNavigationActivity.
 */
public final class SavedLocationsNavigationActivity_
    extends SavedLocationsNavigationActivity
    implements HasViews, OnViewChangedListener
{

    // HasViews asks for the non-generic form of Activity's findViewById.
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is kept and put back once onCreate is done, so only this
        // activity's own registration lands in onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Controllers are assigned before super.onCreate, so they are in place when the layout is
        // set and the list fragment is added.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        dataRefreshController = DataRefreshController_.getInstance_(this);
        feedbackController = FeedbackController_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged once the layout exists, which is when the container can take the
        // list fragment.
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

    public static SavedLocationsNavigationActivity_.IntentBuilder_ intent(Context context) {
        return new SavedLocationsNavigationActivity_.IntentBuilder_(context);
    }

    public static SavedLocationsNavigationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SavedLocationsNavigationActivity_.IntentBuilder_(fragment);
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
        // initNavigation adds the list only when the container is empty, so after a restart the
        // kept stack stays.
        initNavigation();
    }

    @Override
    public void showProgressDialog(final String message) {
        // Posting to the main looper lets worker threads call this; it runs after the current
        // message.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                SavedLocationsNavigationActivity_.super.showProgressDialog(message);
            }

        });
    }

    @Override
    public void dismissProgressDialog() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                SavedLocationsNavigationActivity_.super.dismissProgressDialog();
            }

        });
    }

    @Override
    public void delayFinish() {
        // The parent's delayFinish runs 1000 ms later on the main thread.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                SavedLocationsNavigationActivity_.super.delayFinish();
            }

        }, 1000);
    }

    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<SavedLocationsNavigationActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SavedLocationsNavigationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SavedLocationsNavigationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When started from a fragment, the result goes to that fragment's onActivityResult
            // instead of the activity's.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
