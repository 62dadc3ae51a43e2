package com.alrirex.mydte.drivesync;

import com.alrirex.mydte.ApplicationProvider;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Local file support methods for shared DTE content needed by the sync adapter.
 * These are synchronized so the app and the adapter don't work with the same file at the same time.
 */
public final class DriveSettingsFileUtil {
	public static final String DTE_SETTINGS_FILENAME = "dteSettings.dte";
	/**
	 * This guards only callers in this process that go through these methods. getSettingsFile and
	 * setLastModified take no lock.
	 */
	private static final Object LOCAL_FILE_LOCK = new Object();
	
	private DriveSettingsFileUtil() {}
	
	/**
	 * Gets the dteSettings.dte file handle.
	 * @return The settings file in the external cache "drivefiles" directory.
	 */
	public static File getSettingsFile() {
		File myDir = ApplicationProvider.getApplicationContext().getExternalCacheDir();
		File dataDir = new File(myDir, "drivefiles");
		// Runs on every call. A false result, such as when the directory already exists, is
		// ignored.
		dataDir.mkdirs();
		File settingsFile = new File(dataDir, DriveSettingsFileUtil.DTE_SETTINGS_FILENAME);
		
		return settingsFile;
	}
	
	public static boolean deleteSettingsFile() {
		synchronized (LOCAL_FILE_LOCK) {
			boolean didDelete = false;
			didDelete = getSettingsFile().delete();
			
			// Sent whether or not anything was deleted.
			DriveEventNotifier.defaultNotifier().broadcastGotNewSettingsFile();
			
			return didDelete;
		}
	}
	
	public static void overwriteSettingsFile(String textToWrite) throws IOException {
		synchronized (LOCAL_FILE_LOCK) {
			FileUtils.writeStringToFile(getSettingsFile(), textToWrite);
		}
	}
	
	public static String readSettingsFileAsString() throws IOException {
		synchronized (LOCAL_FILE_LOCK) {
			return FileUtils.readFileToString(getSettingsFile());
		}
	}
}
