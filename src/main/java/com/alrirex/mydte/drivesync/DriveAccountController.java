package com.alrirex.mydte.drivesync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.SyncSetupActivity_;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.Settings;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.accounts.GoogleAccountManager;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.DriveScopes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chosen Google account and its token in Settings, and configures ContentResolver sync
 * for the Drive authority.
 */
public class DriveAccountController {
	public static final String KEY_SELECTED_ACCOUNT_NAME = "selected_account";
	private static final String KEY_SAVED_ACCESS_TOKEN = "saved_access_token";
	private static final String KEY_SEEN_SYNC_PROMPT = "seen_sync"; // don't prompt if the user has seen it once
	
	// 12 hrs, in seconds.
	private static final long SYNC_FREQUENCY = 60 * 60 * 12L;
	
	private static DriveAccountController defaultController = null;
	
	/**
	 * Created lazily on the first call, without locking.
	 */
	public static DriveAccountController defaultController() {
		DriveAccountController controller;
		
		if (defaultController == null) {
			controller = new DriveAccountController();
			defaultController = controller;
		} else {
			controller = defaultController;
		}
		
		return controller;
	}
	
	private DriveAccountController() {}
	
	/**
	 * Returns "" when no account is chosen. askUserToSync relies on this empty value.
	 */
	public String getSelectedAccountName() {
		return Settings.settings().getString(KEY_SELECTED_ACCOUNT_NAME, "");
	}
	
	public String getAccessToken() {
		return Settings.settings().getString(KEY_SAVED_ACCESS_TOKEN, "");
	}
	
	/**
	 * Returns a new list on each call. Its single scope must match getDriveScopesAsString.
	 */
	public List<String> getDriveScopes() {
		List<String> scopes = new ArrayList<String>();
		scopes.add(DriveScopes.DRIVE_FILE);
		
		return scopes;
	}
	
	/**
	 * requestAuthToken prefixes this with "oauth2:", giving "oauth2:" + DriveScopes.DRIVE_FILE.
	 */
	public String getDriveScopesAsString() {
		return DriveScopes.DRIVE_FILE;
	}
	
	/**
	 * Creates a chooser dialog so the user can select which account to use within the app.
	 * @param activity Context to show as parent to the dialog.
	 * @return The account chooser Intent.
	 */
	@SuppressWarnings("deprecation")
	public Intent getAccountPickerIntent(Activity activity) {
		GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity, getDriveScopes());
		Intent intent = credential.newChooseAccountIntent();
		 
        return intent;
	}
	
	/**
	 * Requests a new access token from Google.
	 * @return An Intent object to ask the user permission, or null otherwise.
	 */
	public Intent requestAuthToken() {
		// GoogleAuthUtil.getToken blocks, so call this off the main thread. A null result means
		// either success or a non-recoverable failure. In the failure case no token is stored.
		Intent nextStep = null;
		try {
			String accessToken = GoogleAuthUtil.getToken(ApplicationProvider.getApplicationContext(), getSelectedAccountName(), "oauth2:" + getDriveScopesAsString());
			Settings.editor().putString(KEY_SAVED_ACCESS_TOKEN, accessToken);
			Settings.editor().commit();
		} catch (UserRecoverableAuthException exception) {
			DLog.printStackTrace(exception);
			// Only this case returns an Intent: the caller must start it to get user consent.
			nextStep = exception.getIntent();
		} catch (GoogleAuthException e) {
			DLog.printStackTrace(e);
		} catch (IOException e) {
			DLog.printStackTrace(e);
		}
		
		return nextStep;
	}
	
	/**
	 * Stores the selected account information in the app settings.
	 * @param intent The data we received from the Google account picker or some other activity that asks the user to select a Google account to use.
	 * @param shouldSetupSync If set to true, causes Android to schedule the Drive account to sync at some interval.
	 */
	public void saveSelectedAccount(Intent intent, boolean shouldSetupSync) {
		String selectedAccountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
		String accessToken = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN);
		
		Settings.editor().putString(KEY_SAVED_ACCESS_TOKEN, accessToken);
		Settings.editor().putString(KEY_SELECTED_ACCOUNT_NAME, selectedAccountName);
		Settings.editor().commit();
		
		if (shouldSetupSync) {
			// Sync is scoped to the account just saved, and sync is stripped from every other
			// account.
			setupSync(getAccountByName(selectedAccountName));
		}
	}
	
	/**
	 * Requests an expedited manual sync of the selected account with the Drive authority.
	 */
	public void requestSelectedAccountSync() {
		// This turns on automatic sync for the whole device, not just this app.
		ContentResolver.setMasterSyncAutomatically(true);
		String ourAuthority = ApplicationProvider.getApplicationContext().getString(R.string.drive_sync_authority);
		// Defaults to null here, where the getters elsewhere default to "".
		Account ourAccount = getAccountByName(Settings.settings().getString(KEY_SELECTED_ACCOUNT_NAME, null));
		Bundle parameterBundle = new Bundle();
		// MANUAL makes the request ignore backoff and the per-account auto-sync setting. EXPEDITED
		// moves it ahead of queued syncs.
		parameterBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
		parameterBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
		ContentResolver.requestSync(ourAccount, ourAuthority, parameterBundle);
	}
	
	public void askUserToSync(final Activity activity) {
		// The prompt shows only when no account is chosen and it has never been shown. The flag is
		// saved before showing, so "No" or dismissing never brings it back.
		if (getSelectedAccountName().length() < 1 && !seenSyncPrompt()) {
			Settings.editor().putBoolean(KEY_SEEN_SYNC_PROMPT, true);
			Settings.editor().commit();
			
			new AlertDialog.Builder(activity)
                    .setTitle("Save Data to Google Drive?")
                    .setMessage(activity.getString(R.string.setup_drive_sync_prompt))
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            displaySelectAccountActivity(activity); 
                        }
                     })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) { 
                        	dialog.dismiss();
                        }
                     }).show();
		}
	}
	
	public void displaySelectAccountActivity(Activity sourceContext) {
		// Results return with request code 22136. Both overloads must use the same code.
		SyncSetupActivity_.intent(sourceContext).startForResult(22136);
	}
	
	public void displaySelectAccountActivity(android.support.v4.app.Fragment sourceContext) {
		SyncSetupActivity_.intent(sourceContext).startForResult(22136);
	}
	
	/**
	 * Passing null means no account is kept, so every account loses sync for the authority before
	 * the saved keys are cleared.
	 */
	public void clearDriveSync() {
		// Remove sync from all accounts
		removeOtherSync(null, ApplicationProvider.getApplicationContext().getString(R.string.drive_sync_authority));
		
		Settings.editor().remove(KEY_SELECTED_ACCOUNT_NAME);
		Settings.editor().remove(KEY_SAVED_ACCESS_TOKEN);
		Settings.editor().commit();
	}
	
	private void setupSync(Account account) {
		String authority = ApplicationProvider.getApplicationContext().getString(R.string.drive_sync_authority);
		ContentResolver.setIsSyncable(account, authority, 1);
		ContentResolver.setSyncAutomatically(account, authority, true);
		// This uses an empty Bundle. removePeriodicSync matches on account, authority and equal
		// extras, so removeOtherSync must also pass an empty Bundle.
		ContentResolver.addPeriodicSync(account,
							    	authority,
							    	new Bundle() /* no parameters */,
							    	SYNC_FREQUENCY
		                       );
		
		// This runs after enabling the chosen account, so exactly one account is left syncing.
		removeOtherSync(account, authority);
	}
    
    /**
     * Removes the periodic sync, automatic sync and syncable settings from all accounts except the selected one.
     * @param selectedAccount The account to keep, or null to clear all accounts.
     * @param authority The sync authority.
     */
    private void removeOtherSync(Account selectedAccount, String authority) {
    	GoogleAccountManager accountManager = new GoogleAccountManager(ApplicationProvider.getApplicationContext());
    	Account[] accounts = accountManager.getAccounts();

    	for (Account account : accounts) {
    		// The name comparison ignores case, as shouldSync does in the adapter.
    		if (selectedAccount == null || !account.name.equalsIgnoreCase(selectedAccount.name)) {
    			// The periodic sync is removed only when auto-sync is on. An account with
    			// auto-sync already off keeps any periodic entry.
    			if (ContentResolver.getSyncAutomatically(account, authority)) {
    				// Turn off sync automatically
    				Bundle parameterBundle = new Bundle();
    				ContentResolver.removePeriodicSync(account, authority, parameterBundle);
    				ContentResolver.setSyncAutomatically(account, authority, false);
    			}
    			
    			// getIsSyncable returns >0 for syncable, 0 for not and <0 for unknown. Only
    			// positive values are reset.
    			if (ContentResolver.getIsSyncable(account, authority) > 0) {
    				// ...and mark this one as "not syncable"
    				ContentResolver.setIsSyncable(account, authority, 0);
    			}
    		}
    	}
    }
    
    private boolean seenSyncPrompt() {
    	return Settings.settings().getBoolean(KEY_SEEN_SYNC_PROMPT, false);
    }
    
    private Account getAccountByName(String name) {
    	GoogleAccountManager accountManager = new GoogleAccountManager(ApplicationProvider.getApplicationContext());
    	
    	return accountManager.getAccountByName(name);
    }
}
