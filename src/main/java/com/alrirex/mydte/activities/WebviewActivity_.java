/*
 * Subclass of WebviewActivity that injects the data refresh controller before onCreate and
 * notifies view-change listeners after each setContentView. It posts the progress-dialog and
 * finish calls to the main looper. The static intent methods return a builder that starts this
 * subclass.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.utils.DataRefreshController_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;

public final class WebviewActivity_
    extends WebviewActivity
    implements HasViews
{

    // HasViews asks for the non-generic form of Activity's findViewById.
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ and the superclass onCreate run, this activity's notifier is the current
        // one, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // This must run before super.onCreate and onStart, because BaseActivity.onStart calls
        // startUpdateTimers on this field and would fail if it were null.
        dataRefreshController = DataRefreshController_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static WebviewActivity_$IntentBuilder_ intent(Context context) {
        return new WebviewActivity_$IntentBuilder_(context);
    }

    public static WebviewActivity_$IntentBuilder_ intent(Fragment supportFragment) {
        return new WebviewActivity_$IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by hand only on SDK versions below ECLAIR, and only on the first press,
        // when the repeat count is 0. The event is still passed to super in every case.
        if ((SdkVersionHelper.getSdkInt() <Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showProgressDialog(final String message) {
        // Posting lets callers on any thread ask for the dialog, because BaseActivity creates and
        // shows the ProgressDialog on whatever thread calls it.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                superShowProgressDialog(message);
            }
        });
    }

    @Override
    public void delayFinish() {
        // Finishing happens 1000 ms later on the main thread, through BaseActivity.delayFinish.
        handler_.postDelayed(new Runnable() {
            @Override
            public void run() {
                superDelayFinish();
            }
        }, 1000);
    }

    @Override
    public void dismissProgressDialog() {
        // This uses the same handler as showProgressDialog, so a dismiss posted after a show runs
        // after it.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                superDismissProgressDialog();
            }
        });
    }

    /**
     * These helpers let the anonymous Runnables reach the superclass versions.
     */
    private void superShowProgressDialog(String message) {
        super.showProgressDialog(message);
    }

    private void superDelayFinish() {
        super.delayFinish();
    }

    private void superDismissProgressDialog() {
        super.dismissProgressDialog();
    }

}
