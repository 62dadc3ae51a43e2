/*
 * Subclass of SyncSetupActivity that adds view-change notification and moves work onto other
 * threads. Every setContentView overload notifies the view-change listeners. finishSetup is posted
 * to the main looper, and getAuthToken runs on a background executor. The static intent methods
 * return a builder that starts this subclass rather than the base class.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SyncSetupActivity_
    extends com.alrirex.mydte.activities.SyncSetupActivity
    implements HasViews
{

    // HasViews asks for the non-generic form of Activity's findViewById.
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Because this handler is bound to the main looper, posted work runs on the UI thread
     * whichever thread posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public void onCreate(Bundle savedInstanceState) {
        // While init_ and the superclass onCreate run, this activity's notifier is the current
        // one, so listeners registered then attach to it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SyncSetupActivity_$IntentBuilder_ intent(Context context) {
        return new SyncSetupActivity_$IntentBuilder_(context);
    }

    public static SyncSetupActivity_$IntentBuilder_ intent(Fragment supportFragment) {
        return new SyncSetupActivity_$IntentBuilder_(supportFragment);
    }

    public void finishSetup() {
        // The superclass finishSetup is posted rather than called directly, so it runs later on
        // the main thread even when the caller is a background thread. The caller returns at once.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                superFinishSetup();
            }

        });
    }

    public void getAuthToken() {
        // The superclass getAuthToken runs off the main thread, and any Throwable goes to the
        // default uncaught exception handler instead of staying inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    superGetAuthToken();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * These helpers let the anonymous classes reach the superclass methods, because inside an
     * anonymous class super refers to its own supertype.
     */
    private void superFinishSetup() {
        super.finishSetup();
    }

    private void superGetAuthToken() {
        super.getAuthToken();
    }

}
