/*
 * Wires up SplashActivity: before the parent's onCreate it loads three animations and the
 * ConfigUtil, push notification and DataRefreshController singletons. It then sets the layout,
 * which triggers onViewChanged to bind the logo, three buttons and the welcome checkbox, attach
 * click handlers, and run the landing-page logic. Dialog methods are reposted to the main thread,
 * and delayAndContinue runs on BackgroundExecutor.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.utils.DataRefreshController_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashActivity_ extends SplashActivity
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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the animations and controllers are already assigned when
        // the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires notifyViewChanged through the overrides below, which calls
        // onViewChanged; the view fields stay null until then.
        setContentView(2130903066);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        fadeInButtons = AnimationUtils.loadAnimation(this, 2130968582);
        slideUpLogo = AnimationUtils.loadAnimation(this, 2130968594);
        fadeInCheckbox = AnimationUtils.loadAnimation(this, 2130968583);
        configUtil = ConfigUtil_.getInstance_(this);
        pushNotificationController = PushNotificationController_.getInstance_(this);
        dataRefreshController = DataRefreshController_.getInstance_(this);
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

    public static SplashActivity_$IntentBuilder_ intent(Context context) {
        return new SplashActivity_$IntentBuilder_(context);
    }

    public static SplashActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new SplashActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        DTElogo = ((ImageView) hasViews.findViewById(R.id.logo));
        emergencyBtn = ((TextView) hasViews.findViewById(R.id.emergencyBtn));
        paymentBtn = ((TextView) hasViews.findViewById(R.id.paymentBtn));
        welcomeScreenEnabled = ((CheckBox) hasViews.findViewById(R.id.welcomeScreenEnabled));
        outageBtn = ((TextView) hasViews.findViewById(R.id.outageBtn));
        {
            View view = hasViews.findViewById(R.id.emergencyBtn);
            // Each button gets its click handler only if the layout contains that id; a missing
            // view just skips the listener.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        SplashActivity_.this.emergencyBtn();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.outageBtn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        SplashActivity_.this.outageBtn();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.paymentBtn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        SplashActivity_.this.paymentBtn();
                    }

                });
            }
        }
        // Called last, once every view field and listener is in place, so the checkbox setup and
        // the landing-page choice can use them.
        setupWelcomeScreenCheckbox();
        showAppropriateLandingPage();
    }

    @Override
    public void showNoMapsDialog() {
        // Reposted to the main looper so the dialog is shown on the UI thread even when called
        // from a background thread.
        handler_.post(new Runnable() {


            public void run() {
                SplashActivity_ .super.showNoMapsDialog();
            }
        });
    }

    @Override
    public void showAppropriateErrorDialog(final int playServiceStatusCode) {
        // The status code is a final parameter so the posted Runnable can pass it on when it runs
        // later.
        handler_.post(new Runnable() {


            public void run() {
                SplashActivity_ .super.showAppropriateErrorDialog(playServiceStatusCode);
            }
        });
    }

    @Override
    public void delayAndContinue() {
        // The parent's delayAndContinue runs on BackgroundExecutor's executor, which
        // DTEApplication sets to a cached thread pool, so this call returns without waiting.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    SplashActivity_ .super.delayAndContinue();
                } catch (Throwable e) {
                    // Any Throwable from the parent's work is handed to the default uncaught
                    // exception handler for the current thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
