/*
 * Builds the settings screen: app version, sync account status, device id, welcome-screen and push
 * toggles, plus links to the terms and open-source pages. Each setup method reads current state
 * from its controller or from Settings and writes it into view fields. A subclass must bind those
 * fields before any setup method runs, and it then calls the setup methods and wires the click
 * handlers. Sync changes from the confirm dialog or the account picker both end by calling
 * setupSyncSection, so the two sync blocks always reflect the controller's selected account name.
 */
package com.alrirex.mydte.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.WebviewActivity;
import com.alrirex.mydte.drivesync.DriveAccountController;
import com.alrirex.mydte.exacttarget.PushNotificationController;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.Settings;

public class SettingsFragment extends BaseNavigationFragment{

    /**
     * Both controllers are injected by the subclass before the view exists, and they are used by
     * the setup methods and checkbox listeners.
     */
    protected PushNotificationController pushController;
    protected ConfigUtil configUtil;
    protected LinearLayout versionBlock, deviceIdBlock;
    protected TextView selectedDriveAccount, appVersion, deviceId;
    protected LinearLayout hasSyncBlock, noSyncBlock;
    protected CheckBox welcomeScreenEnabled, pushEnabled;

    @Override
    public String getFragmentTitle() {
    	return ApplicationProvider.getApplicationContext().getString(R.string.settings);
    }

    /**
     * Shows the device id row only for dev builds; in other builds the row keeps its layout
     * visibility and nothing is looked up.
     */
    public void setDeviceId() {
        if (configUtil.isDevBuild()) {
            deviceIdBlock.setVisibility(View.VISIBLE);
            // The row is made visible before the lookup, so a failure is only logged and the row
            // stays shown with whatever text the layout gave it.
            try {
                String deviceToken = PushNotificationController.getDeviceId();
                DLog.d("TEST", "DEVICE TOKEN: " + deviceToken);
                deviceId.setText(deviceToken);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void setupSyncSection() {
        // An empty account name means sync is off, so exactly one of the two blocks is shown and
        // the account label is cleared.
        String selected = DriveAccountController.defaultController().getSelectedAccountName();
        if (selected.length() > 0) {
        	hasSyncBlock.setVisibility(View.VISIBLE);
            noSyncBlock.setVisibility(View.GONE);
            selectedDriveAccount.setText(selected);
        }
        else {
        	hasSyncBlock.setVisibility(View.GONE);
            noSyncBlock.setVisibility(View.VISIBLE);
            selectedDriveAccount.setText("");
        }
    }
    /**
     * Reads versionName from the package manager; in dev builds it becomes, for example, "2.1"
     * plus " - TEST".
     */
    public void setAppVersion() {
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            if (configUtil.isDevBuild()) {
                version += " - TEST";
            }

            appVersion.setText(version);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            versionBlock.setVisibility(View.GONE);
        }
    }

    public void setupPushCheckbox() {
        // The checked state is set before the listener is attached, so restoring it does not
        // trigger a register or unregister call.
        pushEnabled.setChecked(pushController.isPushEnabled());
        pushEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling on registers this device for push with the controller, and toggling off
                // unregisters it.
                if (isChecked) {
                    pushController.registerExactTarget(getActivity());
                }
                else {
                    pushController.unregisterExactTarget(getActivity());
                }
            }
        });
    }

    public void setupWelcomeScreenCheckbox() {
        // Defaults to true when the key has never been written, so the welcome screen shows until
        // the user turns it off.
        welcomeScreenEnabled.setChecked(Settings.settings().getBoolean("key_show_landing_page", true));
        welcomeScreenEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Settings.editor().putBoolean("key_show_landing_page", isChecked);
                Settings.editor().commit();
            }
        });
    }

    /**
     * Asks for confirmation first; only "Yes" clears sync and refreshes the section so the no-sync
     * block appears, and "No" just dismisses the dialog.
     */
    public void clearSync() {
        new AlertDialog.Builder(getActivity())
            .setTitle("Sync Settings")
            .setMessage("Are you sure you want to turn off sync?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DriveAccountController.defaultController().clearDriveSync();
                    setupSyncSection();
                }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //nothing to do
                }
            })
            .show();
    }
    
    /**
     * The picker result comes back through onActivityResult, which refreshes the sync section.
     */
    public void selectAccount() {
    	DriveAccountController.defaultController().displaySelectAccountActivity(this);
    }

    public void tandc() {
        WebviewActivity.launchTandC(getActivity());
    }

    public void openSource() {
        WebviewActivity.launchOpenSource(getActivity());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// A cancelled pick or any other request code leaves the sync section as it was.
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// 22136: request code of the Drive account picker
    	if(requestCode == 22136 && resultCode == Activity.RESULT_OK){
    		setupSyncSection();
    	}
    }
}
