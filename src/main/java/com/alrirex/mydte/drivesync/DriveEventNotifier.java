package com.alrirex.mydte.drivesync;

import android.content.Intent;

import com.alrirex.mydte.ApplicationProvider;

/**
 * Sends a broadcast through the application Context when the local settings file (dteSettings.dte) has been
 * replaced or deleted, or when it has been uploaded to Drive.
 */
public class DriveEventNotifier {
	/**
	 * Created lazily on first use, without locking.
	 */
	private static DriveEventNotifier defaultNotifier = null;
	
	/**
	 * Receivers must register for exactly these action strings.
	 */
	public static String GOT_NEW_SETTINGS_FILE_ACTION = "com.alrirex.mydte.GotNewSettingsFile";
	public static String SAVED_NEW_SETTINGS_FILE_ACTION = "com.alrirex.mydte.SentNewSettingsFile";

	public static DriveEventNotifier defaultNotifier() {
		DriveEventNotifier notifier;

		if (defaultNotifier == null) {
			notifier = new DriveEventNotifier();
			defaultNotifier = notifier;
		} else {
			notifier = defaultNotifier;
		}

		return notifier;
	}
	
	private DriveEventNotifier() {/* do nothing */}
	
	/**
	 * Also sent after deleteSettingsFile, so receivers must handle the file being absent.
	 */
	public void broadcastGotNewSettingsFile() {
		Intent gotNewFileBroadcast = new Intent(GOT_NEW_SETTINGS_FILE_ACTION);
		ApplicationProvider.getApplicationContext().sendBroadcast(gotNewFileBroadcast);
	}
	
	public void broadcastSentNewSettingsFile() {
		Intent sentNewFileBroadcast = new Intent(SAVED_NEW_SETTINGS_FILE_ACTION);
		ApplicationProvider.getApplicationContext().sendBroadcast(sentNewFileBroadcast);
	}
}
