/*
 * Runs account sync setup behind a blank, title-less view. onCreate opens the account picker, and
 * the picked account is saved before an auth token is requested. If the token request returns an
 * intent, the user authorizes first. A sync is then requested and RESULT_OK set. The static
 * processingSignup flag blocks a second picker until finish clears it.
 */
package com.alrirex.mydte.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alrirex.mydte.drivesync.DriveAccountController;

/**
 * This activity (theoretically UI-less) governs the sync setup: the user picks an account,
 * an auth token is requested (resolving authorization if needed), and a sync of the
 * selected account is then requested.
 */
public class SyncSetupActivity extends Activity {

    public static final int SYNC_SETUP_REQUEST_CODE = 22136;

    public static boolean processingSignup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new View(this));

        selectAccount();
    }

    public void selectAccount() {
        // The flag is static and shared by all instances, so an instance created before finish
        // runs does not open the picker.
        if (!processingSignup) {
            processingSignup = true;

            startActivityForResult(DriveAccountController.defaultController().getAccountPickerIntent(this), 123);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 123 is the account picker and 456 the authorization screen; a cancel from
        // either finishes without calling setResult.
        if (requestCode == 123 && resultCode == RESULT_OK) { // Select google account
            DriveAccountController.defaultController().saveSelectedAccount(intent, true);
            getAuthToken();
        } else if (requestCode == 456 && resultCode == RESULT_OK) { // Resolved authorization alert
            DriveAccountController.defaultController().saveSelectedAccount(intent, true);
            finishSetup();
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    public void getAuthToken() {
        Intent getPermission = DriveAccountController.defaultController().requestAuthToken();
        if (getPermission != null) {
            startActivityForResult(getPermission, 456);
        } else {
            finishSetup();
        }
    }

    public void finishSetup() {
        DriveAccountController.defaultController().requestSelectedAccountSync();

        Toast.makeText(this, "Account syncing...", Toast.LENGTH_SHORT).show();

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        processingSignup = false;
    }
}
