/*
 * Runs the launch screen. showAppropriateLandingPage first checks Google Play services; a failed
 * check shows a dialog that ends in finish(). A passed check registers for push, then either
 * animates the tab buttons in or hides them and moves on to the tabs. The three button methods and
 * delayAndContinue all reach openTab, which starts the tab activity at an index and finishes this
 * one. The checkbox writes the same preference that showAppropriateLandingPage reads, so a change
 * takes effect from the next launch.
 */
package com.alrirex.mydte.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.activities.abstractactivities.BaseActivity;
import com.alrirex.mydte.activities.navigationactivities.TabNavigationActivity_;
import com.alrirex.mydte.exacttarget.PushNotificationController;
import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.Settings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Welcome screen: the logo and one button per tab (payment, outage map, emergency). With the
 * welcome screen turned off (key_show_landing_page, also set in Settings) it moves on to the tabs
 * after a short pause. The map needs Google Play services, which are checked first.
 */
public class SplashActivity extends BaseActivity {

    private static final String SHOW_LANDING_PAGE_KEY = "key_show_landing_page";
    /**
     * Milliseconds, as passed to Thread.sleep in delayAndContinue.
     */
    private static final long CONTINUE_DELAY = 1500;
    /**
     * Request code handed to the Play services error dialog for its install or update screen.
     */
    private static final int PLAY_SERVICES_REQUEST_CODE = 9000;

    protected ImageView DTElogo;
    protected TextView emergencyBtn;
    protected TextView outageBtn;
    protected TextView paymentBtn;
    protected CheckBox welcomeScreenEnabled;

    protected Animation fadeInButtons;
    protected Animation slideUpLogo;
    protected Animation fadeInCheckbox;

    protected ConfigUtil configUtil;
    protected PushNotificationController pushNotificationController;

    public void paymentBtn() {
        // Tab index handed to openTab; outageBtn uses 1 and emergencyBtn 2.
        openTab(0);
    }

    public void outageBtn() {
        openTab(1);
    }

    public void emergencyBtn() {
        openTab(2);
    }

    public void setupWelcomeScreenCheckbox() {
        // The default is true, so with nothing stored yet the box starts checked, matching the
        // default read in showAppropriateLandingPage.
        welcomeScreenEnabled.setChecked(Settings.settings().getBoolean(SHOW_LANDING_PAGE_KEY, true));
        welcomeScreenEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is stored and committed at once, so the choice holds across
                // launches.
                Settings.editor().putBoolean(SHOW_LANDING_PAGE_KEY, isChecked);
                Settings.editor().commit();
            }
        });
    }

    public void showAppropriateLandingPage() {
        int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Any status other than SUCCESS ends here: recoverable errors get the Play services
        // dialog, others the no-maps dialog. The return skips push registration and the landing
        // page.
        if (playServicesStatus != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(playServicesStatus)) {
                showAppropriateErrorDialog(playServicesStatus);
            } else {
                showNoMapsDialog();
            }
            return;
        }

        // Push registration is reached only on devices that passed the Play services check.
        pushNotificationController.firstTimeRegister(this);

        // When shown, the buttons stay on screen after animating in and the user picks a tab.
        // Otherwise the controls are made invisible, so only the logo shows while waiting.
        if (Settings.settings().getBoolean(SHOW_LANDING_PAGE_KEY, true)) {
            DTElogo.startAnimation(slideUpLogo);
            paymentBtn.startAnimation(fadeInButtons);
            outageBtn.startAnimation(fadeInButtons);
            emergencyBtn.startAnimation(fadeInButtons);
            welcomeScreenEnabled.startAnimation(fadeInCheckbox);
        } else {
            paymentBtn.setVisibility(View.INVISIBLE);
            outageBtn.setVisibility(View.INVISIBLE);
            emergencyBtn.setVisibility(View.INVISIBLE);
            welcomeScreenEnabled.setVisibility(View.INVISIBLE);
            delayAndContinue();
        }
    }

    /**
     * This device cannot have Google Play services, so the map cannot run: the app closes.
     */
    public void showNoMapsDialog() {
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out.
        new AlertDialog.Builder(this)
                .setTitle("Google Play services")
                .setMessage("The outage map needs Google Play services, which this device does not support.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Google Play services can be installed or updated: its own dialog offers that, and closing it
     * closes the app.
     */
    public void showAppropriateErrorDialog(int playServiceStatusCode) {
        GooglePlayServicesUtil.getErrorDialog(playServiceStatusCode, this, PLAY_SERVICES_REQUEST_CODE,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                }).show();
    }

    /**
     * Waits a moment so the logo is seen, then opens the tabs (payment first).
     */
    public void delayAndContinue() {
        try {
            // Waits on the calling thread; an interruption is logged and the tabs open straight
            // away.
            Thread.sleep(CONTINUE_DELAY);
        } catch (InterruptedException e) {
            DLog.printStackTrace(e);
        }
        // openTab starts an activity, so it is sent to the UI thread; runOnUiThread runs it at
        // once if already there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openTab(0);
            }
        });
    }

    private void openTab(int tab) {
        // finish() takes the splash off the back stack, so back from the tabs does not return
        // here.
        TabNavigationActivity_.intent(this).currentTab(tab).start();
        finish();
    }
}
