/*
 * Checks whether Google Play Services can be used and reports problems either in a dialog or in
 * the log. isAvailable returns true only for SUCCESS. For a user-recoverable error it shows the
 * Play Services dialog, and for any other error it shows an alert from showErrorDialog. Either
 * dialog appears only when an activity is given and is not finishing; otherwise the error is
 * logged.
 */
package com.renmelia.etpushsdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Class used to help deal with Play Services that are out of date
 */
public class ETGooglePlayServicesUtil {
	private final static String TAG = "ETGooglePlayServicesUtil";
	/**
	 * Request code passed to the Play Services error dialog, so the activity's result callback can
	 * recognize the resolution attempt.
	 */
	public final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9001;

	public static boolean isAvailable(final Context context, Activity activity) {

		// The activity is used as the context when one is given, falling back to the plain
		// context.
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(null != activity?activity:context);
		if (ConnectionResult.SUCCESS == resultCode) {
			return true;
		} else if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {

			// Dialogs are shown only on a live activity; a null or finishing activity gets a log
			// entry instead.
			if (null != activity && !activity.isFinishing()) {
				// Show Update Dialog if that is intended
				GooglePlayServicesUtil.getErrorDialog(resultCode, activity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.e(TAG, "Couldn't Display PlayServicesUtil Error Dialog, Error: " + GooglePlayServicesUtil.getErrorString(resultCode));
			}

		} else {
			if (null != activity && !activity.isFinishing()) {
				showErrorDialog(activity, "Google Play Services Not supported on this Device.");
			} else {
				Log.e(TAG, "Google Play Services Not supported on this Device.");
			}
		}
		return false;
	}

	/**
	 * Builds a plain alert with a fixed title and warning icon around the given message, and shows
	 * it at once on the activity.
	 */
	public static void showErrorDialog(Activity activity, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Play Services Error");
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(message);
		builder.create().show();
	}
}
