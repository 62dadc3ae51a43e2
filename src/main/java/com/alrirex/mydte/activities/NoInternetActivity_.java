/*
 * Wires up NoInternetActivity: on create it injects the DataRefreshController and the goToTabs
 * extra, runs the parent's onCreate with its own view-change notifier active, then sets the
 * layout. That triggers onViewChanged, which binds the flashlight view and adds the emergency
 * fragment. It also supplies intent builders and sends the progress dialog and delayed-finish
 * calls through a main-thread Handler.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.DataRefreshController_;
import com.alrirex.mydte.views.FlashlightSurfaceView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;

public final class NoInternetActivity_ extends NoInternetActivity
    implements HasViews, OnViewChangedListener
{

    // HasViews asks for the non-generic form of Activity's findViewById.
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public static final String GO_TO_TABS_EXTRA = "goToTabs";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the listener
        // registered in init_ lands on this activity's notifier; the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Each setContentView override below calls notifyViewChanged, which is what fills
        // surfaceView and adds the fragment.
        setContentView(2130903065);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        dataRefreshController = DataRefreshController_.getInstance_(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static NoInternetActivity_$IntentBuilder_ intent(Context context) {
        return new NoInternetActivity_$IntentBuilder_(context);
    }

    public static NoInternetActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new NoInternetActivity_$IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5 the first back press is routed to onBackPressed here before
        // default key handling continues.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        surfaceView = ((FlashlightSurfaceView) hasViews.findViewById(R.id.surfaceView));
        addEmergencyFragment();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // goToTabs is overwritten only when the key is present, so a missing extra leaves the
            // field unchanged.
            if (extras_.containsKey(GO_TO_TABS_EXTRA)) {
                goToTabs = extras_.getBoolean(GO_TO_TABS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(final Intent newIntent) {
        super.setIntent(newIntent);
        // Re-read so a newly set intent can update goToTabs.
        injectExtras_();
    }

    @Override
    public void dismissProgressDialog() {
        // Posted to the main looper, so callers on any thread get the dialog change on the UI
        // thread, after the current message rather than at once.
        handler_.post(new Runnable() {


            public void run() {
                NoInternetActivity_ .super.dismissProgressDialog();
            }
        });
    }

    @Override
    public void showProgressDialog(final String message) {
        handler_.post(new Runnable() {


            public void run() {
                NoInternetActivity_ .super.showProgressDialog(message);
            }
        });
    }

    @Override
    public void delayFinish() {
        // The parent's delayFinish runs 1000 ms after this call, on the main thread.
        handler_.postDelayed(new Runnable() {


            public void run() {
                NoInternetActivity_ .super.delayFinish();
            }
        }, 1000L);
    }

}
