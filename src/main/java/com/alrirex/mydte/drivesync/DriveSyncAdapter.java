package com.alrirex.mydte.drivesync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Environment;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.DLog;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.apache.ApacheHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Each sync pulls the Drive copy when it is newer. Otherwise it pushes the local file.
 */
public class DriveSyncAdapter extends AbstractThreadedSyncAdapter {
	private Drive driveService;
	
	public DriveSyncAdapter(Context context,
			boolean autoInitialize) {
		super(context, autoInitialize);
	}

	@Override
	public void onPerformSync(Account aAccount, Bundle aExtras, String aAuthority,
			                  ContentProviderClient aProvider, SyncResult aSyncResult) {
		// Only sync the selected account with the Drive authority
		if (shouldSync(aAccount, aAuthority) && canAccessExternalStorage()) {
			// Rebuilt on every sync so that a changed account selection takes effect.
			setupDriveService();
			// False covers "remote not newer" and a failed remote lookup, so either case leads to
			// an upload. A newer remote copy that fails to download returns true.
			if (!downloadLatestRemoteSettings()) {
				// If nothing downloaded, then upload whatever we have locally
				uploadLatestLocalSettings();
			}
		}
	}
	
	private void setupDriveService() {
		HttpTransport httpTransport = new ApacheHttpTransport();
	    JsonFactory jsonFactory = new JacksonFactory();
	    // The null initializer is replaced by the credential below.
	    Drive.Builder serviceBuilder = new Drive.Builder(httpTransport, jsonFactory, null);
	    GoogleAccountCredential credential =  GoogleAccountCredential.usingOAuth2(
	    		                                                             getContext(), 
	    		                                                             DriveAccountController.defaultController().getDriveScopes()
	                                              );
	    // shouldSync has already matched this name against the syncing account.
	    credential.setSelectedAccountName(DriveAccountController.defaultController().getSelectedAccountName());
	    serviceBuilder.setHttpRequestInitializer(credential);
	    this.driveService = serviceBuilder.build();
	}
	
	private boolean uploadLatestLocalSettings() {
		File fileObjectToUpload = new File();
		fileObjectToUpload.setTitle(DriveSettingsFileUtil.DTE_SETTINGS_FILENAME);
		fileObjectToUpload.setDescription(getContext().getString(R.string.dte_drive_file_description));
		fileObjectToUpload.setMimeType("application/json");
		File resultFileObject = null;
		boolean success = false;
		try {			
			// Looked up first, so an IOException other than FileNotFoundException aborts before
			// any copy or upload.
			String remoteFileId = getRemoteFileId();
			// The shared file is read under its lock and copied to private storage, so the upload
			// streams that snapshot.
			FileOutputStream copyStream = getContext().openFileOutput("tempSettings.dte", Context.MODE_PRIVATE);
			try {
				IOUtils.write(DriveSettingsFileUtil.readSettingsFileAsString(), copyStream);
			} finally {
				copyStream.close();
			}
			java.io.File fileToUpload = getContext().getFileStreamPath("tempSettings.dte");
			FileContent fileContent = new FileContent("application/json", fileToUpload);
			
			// Updating in place avoids creating a second Drive file with the same title.
			if (remoteFileId != null) {
				// Using update
				resultFileObject =  this.driveService.files().update(remoteFileId, fileObjectToUpload, fileContent).execute();
			} else {
				// Using insert
				resultFileObject = this.driveService.files().insert(fileObjectToUpload, fileContent).execute();
			}
			
			if (resultFileObject != null) {
				// Copying Drive's time means the next shouldPullNewFile sees equal times and skips
				// downloading this upload.
				DriveSettingsFileUtil.getSettingsFile().setLastModified(resultFileObject.getModifiedByMeDate().getValue());
				DriveEventNotifier.defaultNotifier().broadcastSentNewSettingsFile();
				success = true;
			}
			
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		
		return success;
	}
	
	/**
	 * Downloads the latest dteSettings.dte file, if available and the local one is older, and stores the contents in external cache storage.
	 * @return True if a newer file was downloaded, or if a newer remote file exists but could not be downloaded.
	 */
	private boolean downloadLatestRemoteSettings() {
		boolean newFileDownloaded = false;
		
		File remoteFileObject;
		try {
			remoteFileObject = getRemoteFileObject();
		} catch (IOException e) {
			DLog.printStackTrace(e);
			return newFileDownloaded;
		}
		
		if (shouldPullNewFile(remoteFileObject)) {
			String downloadUrl = remoteFileObject.getDownloadUrl();
			try {
				HttpResponse resp = this.driveService.getRequestFactory()
				                                     .buildGetRequest(new GenericUrl(downloadUrl))
				                                     .execute();
				
				// Read the response content into a string
				StringWriter outputWriter = new StringWriter();
				IOUtils.copy(resp.getContent(), outputWriter);
				
				// Save to external storage via drivefiles/dteSettings.dte
				DriveSettingsFileUtil.overwriteSettingsFile(outputWriter.toString());
				// Matching times stop the next sync from pulling this same file again.
				DriveSettingsFileUtil.getSettingsFile().setLastModified(remoteFileObject.getModifiedByMeDate().getValue()); // copy the last modified time
				
				// Sent after the time is set, so receivers see the final state.
				DriveEventNotifier.defaultNotifier().broadcastGotNewSettingsFile();
				
				newFileDownloaded = true;
			} catch (Exception e) {
				DLog.printStackTrace(e);
				// The remote copy is newer, so the older local file must not be uploaded over it.
				newFileDownloaded = true;
			} 
		}
		
		return newFileDownloaded;
	}
	
	/**
	 * Checks for an id, then returns the id or null as necessary.
	 * @return The Drive file id if there is a dteSettings.dte file on Drive, or null if one doesn't exist on Drive.
	 * @throws IOException 
	 */
	private String getRemoteFileId() throws IOException {
		String idToReturn = null;
		try {
			idToReturn = getRemoteFileObject().getId();
		} catch (IOException e) {
			// A missing file maps to a null id, which makes the caller insert.
			if (!(e instanceof FileNotFoundException)) {
				// If we don't find the file then our process needs to treat this like a null file id,
				// but any other exception means we should fail the entire operation.
				throw e;
			}
		}
		
		return idToReturn;
	}
	
	/**
	 * Gets the drive file object for dteSettings.dte (which is what we need when interacting with Drive).
	 * @return The Drive file object with a download URL.
	 * @throws IOException
	 */
	private File getRemoteFileObject() throws IOException {
		// Walks every page. The first exact, case-sensitive title match with a non-empty download
		// URL wins. Throws FileNotFoundException when no page has one.
		Drive.Files.List fileListRequest = this.driveService.files().list();
		
		do {
			FileList fileList = fileListRequest.execute();
			List<File> files = fileList.getItems();
			for (File f : files) {
				if (f.getTitle().equals(DriveSettingsFileUtil.DTE_SETTINGS_FILENAME)) {
					if (f.getDownloadUrl() != null && f.getDownloadUrl().length() > 0) {
						return f;
					}
				}
			}
			// A null or empty next-page token ends the loop.
			fileListRequest.setPageToken(fileList.getNextPageToken());
		} while (fileListRequest.getPageToken() != null && fileListRequest.getPageToken().length() > 0);
		throw new FileNotFoundException();
	}
	
	private boolean shouldPullNewFile(File remoteFileObject) {
		java.io.File localSettingsFile = DriveSettingsFileUtil.getSettingsFile();
		// Pulls when the local file is missing or strictly older. Local 1000 ms against remote
		// 2000 ms pulls; equal times do not.
		return (!localSettingsFile.exists() || localSettingsFile.lastModified() < remoteFileObject.getModifiedByMeDate().getValue());
	}
	
	/**
	 * Determines if we should sync, i.e. the account is the selected one and the authority is the Drive sync authority.
	 * @param account
	 * @param authority
	 * @return
	 */
	private boolean shouldSync(Account account, String authority) {
		// Check that this is the selected account
		boolean isDrive = account.name.equalsIgnoreCase(DriveAccountController.defaultController().getSelectedAccountName());
		
		// Check that we're working with the Drive authority
		boolean isDrivesProvider = authority.equalsIgnoreCase(ApplicationProvider.getApplicationContext().getString(R.string.drive_sync_authority));
		
		return isDrive && isDrivesProvider;
	}
	
	/**
	 * Determines if external storage is mounted with read/write access.
	 * @return True if external storage is mounted, or false if it isn't.
	 */
	private boolean canAccessExternalStorage() {
		String externalState = Environment.getExternalStorageState();
		// Only read-write MEDIA_MOUNTED passes. A read-only mount does not.
		return Environment.MEDIA_MOUNTED.equals(externalState);
	}
}
