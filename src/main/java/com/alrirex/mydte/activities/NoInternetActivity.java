/*
 * Screen shown while the device is offline: it hosts an emergency fragment set to phone reporting,
 * offers a flashlight menu item when the device has one, and ignores the back button. From
 * onCreate until onDestroy it listens for connectivity broadcasts. When a broadcast arrives and
 * NetworkUtil reports a connection, it returns to the tab home screen if goToTabs is set, then
 * finishes with a fade. NoInternetActivity_ fills surfaceView and goToTabs before they are used.
 */
package com.alrirex.mydte.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.abstractactivities.BaseActivity;
import com.alrirex.mydte.activities.navigationactivities.TabNavigationActivity;
import com.alrirex.mydte.fragments.EmergencyFragment;
import com.alrirex.mydte.fragments.EmergencyFragment.DownWireReportMethod;
import com.alrirex.mydte.fragments.EmergencyFragment_;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.AnalyticsController.Action;
import com.alrirex.mydte.utils.AnalyticsController.Category;
import com.alrirex.mydte.utils.NetworkUtil;
import com.alrirex.mydte.views.FlashlightSurfaceView;

/**
 * This activity is shown when there is no internet connection. It offers the emergency
 * options and a flashlight, and finishes itself once a connection is available again.
 */
public class NoInternetActivity extends BaseActivity {

    /**
     * Read from the intent extra by NoInternetActivity_; when true, regaining a connection returns
     * to TabNavigationActivity's home before this screen finishes. It stays false when the extra
     * is absent.
     */
    protected boolean goToTabs;
    /**
     * Assigned by NoInternetActivity_ once the content view is set; turnFlashOff and the
     * flashlight click handler dereference it without a null check.
     */
    protected FlashlightSurfaceView surfaceView;
    /**
     * Stays null on devices without a flashlight, which is why turnFlashOff checks it before
     * changing the icon.
     */
    private MenuItem flashlightButton;


    /**
     * Listens for changes in network state. Once an internet connection is available,
     * this activity is finished (returning to the tabs first if requested).
     */
    private BroadcastReceiver networkStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A connectivity broadcast can also report a lost connection, so the current state is
            // checked before leaving.
            if (NetworkUtil.checkInternetConnection()) {
                if (goToTabs) {
                    TabNavigationActivity.returnHome(NoInternetActivity.this);
                }
                finish();
            }
        }
    };


    /**
     * Called from NoInternetActivity_.onViewChanged, after the layout holding the
     * emergencyFragment container is in place.
     */
    protected void addEmergencyFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.emergencyFragment,
                EmergencyFragment_.builder().reportMethod(EmergencyFragment.DownWireReportMethod.PHONE).analyticsScreenName("No Internet Landing").
                        analyticsCategory(AnalyticsController.Category.MISC).build()).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy, keeping the pair balanced over the
        // activity's lifetime.
        registerReceiver(networkStateChangedReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkStateChangedReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("No Internet Landing");
    }

    @Override
    public void onPause() {
        super.onPause();

        //Make sure to turn off the flashlight on pause, to make sure it does not interfere with other apps
        turnFlashOff();
    }

    /**
     * Left empty so back does nothing here; the connectivity receiver is what finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        // Ignore back button
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Only the flashlight button is shown here
        addFlashlightMenuButton(menu);

        return true;
    }


    @Override
    public void finish() {
        super.finish();
        // Applied right after finish so the closing transition fades instead of using the default
        // animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Called on pause and when the flashlight item is toggled off; the icon is reset only if the
     * menu item was created.
     */
    final void turnFlashOff() {
        surfaceView.flashOff();
        if (flashlightButton != null) {
            flashlightButton.setIcon(2130837685);
        }
    }


    private void addFlashlightMenuButton(Menu menu) {
        if (FlashlightSurfaceView.hasFlashlight()) {
            flashlightButton = menu.add(getString(2131624109));
            flashlightButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Works as a toggle: a lit flash is switched off; otherwise the boolean from
                    // flashOn decides between updating the icon and logging a click, or showing a
                    // toast when the flash could not start.
                    if (NoInternetActivity.this.surfaceView.isFlashOn()) {
                        turnFlashOff();
                    } else if (surfaceView.flashOn()) {
                        item.setIcon(2130837686);
                        AnalyticsController.defaultController().postEvent("No Internet Landing",
                                AnalyticsController.Category.MISC, AnalyticsController.Action.CLICK, "Flashlight");
                    } else {
                        Toast.makeText(NoInternetActivity.this, "Problem initializing flashlight", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
            });

            // Same icon that turnFlashOff restores, so the item starts in the off state.
            flashlightButton.setIcon(2130837685);
            //Show the flashlight button in the action bar
            MenuItemCompat.setShowAsAction(flashlightButton, 1);
        }
    }
}
