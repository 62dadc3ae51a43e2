/*
 * Holds the user's local settings (contact number, notification email and SMS, saved sites and
 * their outages) in one cached LocalSettings object loaded from the Drive settings file as JSON
 * through Gson. Reads go through readSettingsFile, which returns the cache or loads it. Changes
 * edit that cached object in place and then go through writeSettingsFile, which requests a delayed
 * Drive save, replaces the cache and notifies Observers with an UpdateType. A broadcast for a
 * newly synced settings file clears the cache so the next read reloads it. The outage refresh
 * methods call OutageApi asynchronously and route the results back through addOrUpdateOutage and
 * removeOutageWithId.
 */
package com.alrirex.mydte.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outage.OutageApi;
import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.drivesync.DriveAccountController;
import com.alrirex.mydte.drivesync.DriveEventNotifier;
import com.alrirex.mydte.drivesync.DriveSettingsFileUtil;
import com.alrirex.mydte.exacttarget.PushNotificationController;
import com.alrirex.mydte.models.LocalSettings;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class LocalSettingsController extends Observable {
    /**
     * Passed to Observers as the notifyObservers argument so they can tell what kind of change
     * happened.
     */
    public enum UpdateType {GENERAL, NEW_OUTAGE, UPDATED_OUTAGE, REMOVED_OUTAGE,NEW_LOCATION}

    /**
     * Null means the next readSettingsFile loads from the file; it is set by reads and writes and
     * cleared by the settings-synced receiver.
     */
    LocalSettings cachedFile;


    PushNotificationController pushNotificationController;

    OutageApi outageAPI;

    private boolean shouldNotify = true;

    /**
     * 1000 * 30 gives a 30,000 ms window in which further save requests supersede earlier ones.
     */
    private long SYNC_DELAY_TIME = 1000 * 30;
    /**
     * Counts save requests still inside their delay window; only the request that brings it back
     * to zero writes the file.
     */
    private int numSyncRequests = 0;
    private Object syncLock = new Object();



    /**
     * The receiver is registered on the application context, so it is not tied to any single
     * activity's lifetime.
     */
    public LocalSettingsController() {
        // Listen for new settings file.
        IntentFilter filter = new IntentFilter();
        filter.addAction(DriveEventNotifier.GOT_NEW_SETTINGS_FILE_ACTION);
        ApplicationProvider.getApplicationContext().registerReceiver(newSettingsSynced, filter);
    }

    /**
     * used to enable or disable notifying observers of settings changes.
     */
    public void setShouldNotify(boolean shouldNotify) {
        this.shouldNotify = shouldNotify;
    }

    /**
     * This just fires off the notification and should be used to trigger a
     * general update.
     */
    public void notifyGeneralUpdate() {
        notifyNewFile(UpdateType.GENERAL);
    }

    /**
     * Contact, Notification Email, Notification SMS
     */

    /**
     * This lets us know if they've added a contact number.
     */
    public boolean hasContactNumber() {
        // A failed read is logged and reported as no contact number; true needs a non-null,
        // non-empty value.
        try {
            LocalSettings cachedFile = readSettingsFile();
            return cachedFile.getContactNumber() != null
                    && !cachedFile.getContactNumber().isEmpty();
        } catch (IOException e) {
            DLog.printStackTrace(e);

            return false;
        }
    }

    public void setContactNumber(String contactNumber) throws IOException {
        // The settings object is the cached one, so the new value is visible to other readers even
        // before writeSettingsFile runs.
        LocalSettings settings = readSettingsFile();
        settings.setContactNumber(contactNumber);

        writeSettingsFile(settings,UpdateType.GENERAL);
    }



    public String getContactNumber() throws IOException {
        LocalSettings settings = readSettingsFile();
        return settings.getContactNumber();
    }

    public void setNotificationEmail(String notificationEmail) throws IOException{
        LocalSettings settings = readSettingsFile();
        settings.setNotificationEmail(notificationEmail);

        writeSettingsFile(settings,UpdateType.GENERAL);
    }

    public String getNotificationEmail() throws IOException{
        LocalSettings settings = readSettingsFile();
        return settings.getNotificationEmail();
    }

    public void setNotificationSMS(String notificationSMS) throws IOException{
        LocalSettings settings = readSettingsFile();
        settings.setNotificationSMS(notificationSMS);


        writeSettingsFile(settings,UpdateType.GENERAL);
    }


    public String getNotificationSMS() throws IOException{
        LocalSettings settings = readSettingsFile();
        return settings.getNotificationSMS();
    }

    /**
     * Outage
     */

    /**
     * This helper method returns all saved outages from all saved sites
     * if the Site representations do not matter.
     */
    public List<OutageStatus> getSavedOutages() throws IOException {
        // The list is new, but it holds the same OutageStatus objects as the cached settings.
        List<OutageStatus> savedOutages = new ArrayList<OutageStatus>();
        LocalSettings settings = readSettingsFile();

        for (Site site : settings.getSavedSites()) {
            for (OutageStatus outage : site.getOutages()) {
                savedOutages.add(outage);
            }
        }

        return savedOutages;
    }

    public int getNumberOfOpenOutages() throws IOException {
        // Counts every outage across all saved sites whose status is not "40".
        int numOutages = 0;

        LocalSettings settings = readSettingsFile();

        for (Site site : settings.getSavedSites()) {
            for (OutageStatus outage : site.getOutages()) {
                // "40" marks a closed outage
                if (!outage.getStatus().equalsIgnoreCase("40")) {
                    numOutages++;
                }
            }
        }

        return numOutages;
    }

    /**
     * This method can be used to update or add a new outage.
     */
    public Site addOrUpdateOutage(OutageStatus outage, Site site) throws IOException {
        // A null outage is ignored and the given site is handed back unchanged.
        if (outage == null) {
            return site;
        }

        LocalSettings settings = readSettingsFile();
        Site foundSite = null;

        // The caller's site sets the outage's site id first; a match found in the search below
        // overrides it with the id of the site that already holds the outage.
        if (site != null) {
            outage.setSiteId(site.getSiteId());
        }

        /** first, search and see if this already exists */
        for (Site s : settings.getSavedSites()) {
            for (int i = 0; i < s.getOutages().size(); i++) {
                OutageStatus existingOutage = s.getOutages().get(i);
                // Matching is by outage id across every saved site, not only the given one. For
                // example, if outage "A" sits in saved site 5 with timeCreated 100 and a fresh
                // status for "A" arrives, it is stamped with site 5 and time 100 and replaces the
                // old entry only if the two differ.
                if (existingOutage.getOutageId().equals(outage.getOutageId())) {

                    // update the outage
                    foundSite = s;
                    if (outage.getProblemReport() == null) {
                        outage.setProblemReport(existingOutage.getProblemReport());
                    }
                    outage.setSiteId(s.getSiteId());

                    // We want to retain the original time that it was set
                    outage.setTimeCreated(existingOutage.getTimeCreated());

                    // Only update if something has actually changed.
                    if (!existingOutage.equals(outage)) {
                        s.getOutages().set(i, outage);

                        writeSettingsFile(settings, UpdateType.UPDATED_OUTAGE);
                    }

                    // The holding site is returned whether or not anything was written.
                    return s;
                }
            }
        }

        /** if we haven't found the outage by this point, we'll need to add it to its site */
        if (foundSite == null) {
            for (Site s : settings.getSavedSites()) {
                if (s.getSiteId() == outage.getSiteId()) {
                    foundSite = s;
                    break;
                }
            }

            // the site isn't saved, so just attach the outage to the given site
            if (foundSite == null) {
                site.getOutages().add(outage);
                return site;
            }

            // We want to keep track of when this outage was added
            outage.setTimeCreated(ApplicationProvider.getApplicationHelper().getCurrentTimeMillis());

            foundSite.getOutages().add(outage);


            writeSettingsFile(settings, UpdateType.NEW_OUTAGE);

            return foundSite;
        }

        return site;
    }

    /**
     * Only the first outage with this exact id is removed, matched case-sensitively, whereas
     * getOutageForId ignores case. Its push registration is dropped before the change is written
     * as REMOVED_OUTAGE.
     */
    public boolean removeOutageWithId(String outageId) throws IOException {
        LocalSettings settings = readSettingsFile();

        for (Site site : settings.getSavedSites()) {
            Iterator<OutageStatus> iter = site.getOutages().iterator();

            while (iter.hasNext()) {
                OutageStatus outage = iter.next();
                if (outage.getOutageId().equals(outageId)) {
                    iter.remove();

                    removePushForOutage(outage);

                    writeSettingsFile(settings, UpdateType.REMOVED_OUTAGE);
                    return true;
                }
            }
        }

        return false;
    }

    public OutageStatus getOutageForId(String outageId) throws IOException {
        for (Site site : getSavedSites()) {
            for (OutageStatus outage : site.getOutages()) {
                if (outage.getOutageId().equalsIgnoreCase(outageId)) {
                    return outage;
                }
            }
        }

        return null;
    }

    /**
     * Picks the newest outage for the site that is not closed ("40"). For example, with times 100
     * open, 300 closed and 200 open, it takes 100, skips 300 as closed, and then takes 200. On
     * equal times the earlier entry wins. Returns null if the site is not saved or all its outages
     * are closed.
     */
    public OutageStatus getOutageForSiteId(int siteId) throws IOException {
        Site site = getSiteWithId(siteId);
        OutageStatus outage = null;

        if (site != null) {
            for (OutageStatus tempOutage : site.getOutages()) {
                if (outage != null && outage.getTimeCreated() >= tempOutage.getTimeCreated()) {
                    continue;
                }

                // we don't really care about any outages that are closed
                if (tempOutage.getStatus().equalsIgnoreCase("40")) {
                    continue;
                }

                outage = tempOutage;
            }
        }

        return outage;
    }

    /**
     * For each saved site it starts an asynchronous lookup by site id, whose result goes through
     * addOrUpdateOutage, and then refreshes every outage the site already holds. Errors from the
     * site lookup are ignored.
     */
    public void updateAllOutages() {
        try {
            for (final Site site : getSavedSites()) {
                outageAPI.getOutageStatusBySiteId(site.getSiteId(), new RestCallback<OutageStatus>() {
                    @Override
                    public void onDTESuccess(OutageStatus status) {
                        try {
                            addOrUpdateOutage(status, site);
                        } catch (IOException e) {
                            DLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onDTEError(APIError error) {

                    }
                });

                updateOutagesForSite(site);
            }
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * The outage list is copied first, so additions or removals made through the callbacks do not
     * disturb the loop.
     */
    public void updateOutagesForSite(final Site site) {
        List<OutageStatus> outageList = new ArrayList<OutageStatus>();
        outageList.addAll(site.getOutages());

        for (final OutageStatus outage : outageList) {
            outageAPI.getOutageStatusByOutageId(outage.getOutageId(), new RestCallback<OutageStatus>() {
                @Override
                public void onDTESuccess(OutageStatus status) {
                    try {
                        addOrUpdateOutage(status, site);
                    } catch (IOException e) {
                        DLog.printStackTrace(e);
                    }
                }

                @Override
                public void onDTEError(APIError error) {
                    // Only a 404 removes the outage; any other error leaves it saved.
                    if (error.getHttpStatusCode() == 404) {
                        // unknown outage ID, so let's remove it
                        try {
                            removeOutageWithId(outage.getOutageId());
                        } catch (IOException e1) {
                            DLog.printStackTrace(e1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Site
     */

    /**
     * This is used to fetch a copy of the list of users Saved Sites.
     */
    public List<Site> getSavedSites() throws IOException {
        //get our temp list
        List<Site> tempSites = readSettingsFile().getSavedSites();

        // The list is a copy, but the Site objects are the cached ones, so changing a returned
        // Site changes the settings in memory.
        List<Site> savedSites = new ArrayList<Site>();

        for (Site site : tempSites) {
            savedSites.add(site);
        }

        return savedSites;
    }

    /**
     * This is used to add a site - be warned that this clobbers and replaces an existing site!!!
     */
    public boolean addSite(Site site) throws IOException {
        // An existing site with the same id is replaced at its old index, and its outages missing
        // from the new site are carried over. For example, if saved site 7 holds A and B and the
        // new site 7 holds B, A is appended, giving B and A. Replacing writes GENERAL; adding a
        // new site writes NEW_LOCATION; a null site returns false.
        if (site != null) {
            LocalSettings settings = readSettingsFile();

            Site foundSite = null;
            for (Site s : settings.getSavedSites()) {
                if(s ==  null){
                    continue;
                }
                if (s.getSiteId() == site.getSiteId()) {
                    foundSite = s;
                    break;
                }
            }

            if (foundSite != null) {
                // Make sure new outages associated with site are added
                for (OutageStatus existingOutage : foundSite.getOutages()) {
                    // True here means no outage with the same id (ignoring case) exists in the new
                    // site, so the old one must be kept.
                    boolean matchFound = true;
                    for (OutageStatus newOutage : site.getOutages()) {
                        if (existingOutage.getOutageId().equalsIgnoreCase(newOutage.getOutageId())) {
                            matchFound = false;
                            break;
                        }
                    }
                    if (matchFound) {
                        site.getOutages().add(existingOutage);
                    }
                }

                int foundIndex = settings.getSavedSites().indexOf(foundSite);
                settings.getSavedSites().set(foundIndex, site);
                writeSettingsFile(settings,UpdateType.GENERAL);
            } else {
                settings.getSavedSites().add(site);
                writeSettingsFile(settings,UpdateType.NEW_LOCATION);
            }

            return true;
        }

        return false;
    }

    /**
     * Push registrations for all of the site's outages are removed before the site itself; only
     * the first site with this id is removed.
     */
    public boolean removeSiteWithId(int siteId) throws IOException {
        LocalSettings settings = readSettingsFile();

        Iterator<Site> iter = settings.getSavedSites().iterator();
        while (iter.hasNext()) {
            Site site = iter.next();
            if (site.getSiteId() == siteId) {
                removePushForOutages(site.getOutages());

                iter.remove();
                writeSettingsFile(settings,UpdateType.GENERAL);
                return true;
            }
        }

        return false;
    }

    public Site getSiteWithId(int siteId) throws IOException {
        for (Site site : readSettingsFile().getSavedSites()) {
            if (site.getSiteId() == siteId) {
                return site;
            }
        }

        return null;
    }

    /**
     * The address must match exactly, while getSiteWithName ignores case; both return the live
     * cached Site.
     */
    public Site getSiteWithAddress(String address) throws IOException {
        for (Site site : readSettingsFile().getSavedSites()) {
            if (site.getAddress().equals(address)) {
                return site;
            }
        }

        return null;
    }

    public Site getSiteWithName(String name) throws IOException {
        for (Site site : readSettingsFile().getSavedSites()) {
            if (site.getLocationName().equalsIgnoreCase(name)) {
                return site;
            }
        }

        return null;
    }

    /**
     * Utility
     */

    private void removePushForOutage(OutageStatus outage) {
        pushNotificationController.removeOutageId(outage.getOutageId(), null);
    }

    private void removePushForOutages(List<OutageStatus> outages) {
        for (OutageStatus outage : outages) {
            pushNotificationController.removeOutageId(outage.getOutageId(), null);
        }
    }

    /**
     * This sync delay method is what allows us to do save and wait actions.
     * Basically we add a delay window of x seconds and if more than one request comes in
     * who lives to see the final sync?  Whoever came in the last, that's who.  All other
     * threads can end without performing the sync.
     */
    protected void saveAndRequestDelayedSync(LocalSettings settings) {
        synchronized (syncLock) {
            numSyncRequests++;
        }

        // wait our delay
        try {
            // An interrupted sleep is only logged, and the request still goes on to the decrement
            // and the zero check.
            Thread.sleep(SYNC_DELAY_TIME);
        } catch (InterruptedException e) {
            DLog.printStackTrace(e);
        }

        synchronized (syncLock) {
            numSyncRequests--;
            // The check and the Drive write both happen under syncLock, so a new request blocks on
            // its increment until this write has finished.
            if (numSyncRequests == 0) {
                try {
                    String settingsJSONString = OutageApi_
                            .getInstance_(ApplicationProvider.getApplicationContext())
                            .getGson().toJson(settings);

                    // If numSyncRequests > 0 at any point then another thread has come in
                    DriveSettingsFileUtil.overwriteSettingsFile(settingsJSONString);
                    DriveAccountController.defaultController().requestSelectedAccountSync();
                } catch (IOException e) {
                    DLog.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Each change first requests the delayed Drive save, then replaces the cache, then notifies,
     * so Observers reading back see the new settings.
     */
    private void writeSettingsFile(LocalSettings settings, UpdateType updateType) {
        saveAndRequestDelayedSync(settings);

        // save the cache and fire off our notification
        cachedFile = settings;

        notifyNewFile(updateType);
    }

    /**
     * Synchronized so concurrent first reads do not each parse the file. A missing file yields
     * empty settings, which are cached. Any other IOException is rethrown and leaves the cache
     * null, so the next call tries again.
     */
    private synchronized LocalSettings readSettingsFile() throws IOException {
        if (cachedFile != null) {
            // just short circuit and return the cachedFile
            return cachedFile;
        }

        String settingsFileString;
        try {
            settingsFileString = DriveSettingsFileUtil.readSettingsFileAsString();
        }
        catch (IOException e) {
            if (e instanceof FileNotFoundException) {
                // this is okay - just cache and hand back fresh, empty settings
                cachedFile = new LocalSettings();
                return cachedFile;
            } else {
                // this is a real IO exception that we need to throw
                throw e;
            }
        }

        try {
            cachedFile = OutageApi_
                    .getInstance_(ApplicationProvider.getApplicationContext())
                    .getGson().fromJson(settingsFileString, LocalSettings.class);
        } catch (Exception e) {
            // Unparseable JSON is replaced by empty settings, and the user is told through a
            // toast.
            toastError("Settings file has been corrupted, new file created.");
            cachedFile = new LocalSettings();
        }

        // Gson can return null instead of throwing, which would otherwise leave the cache null and
        // force a reload on every read.
        if (cachedFile == null) {
            cachedFile = new LocalSettings();
        }

        return cachedFile;
    }

    public void notifyNewFile(UpdateType updateType) {
        if (shouldNotify) {
            // setChanged is required because Observable.notifyObservers does nothing unless the
            // changed flag is set.
            setChanged();
            notifyObservers(updateType);
        }
    }

    public void toastError(String message) {
        Toast.makeText(ApplicationProvider.getApplicationContext(),
                message,
                Toast.LENGTH_LONG)
                .show();
    }

    private BroadcastReceiver newSettingsSynced = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(DriveEventNotifier.GOT_NEW_SETTINGS_FILE_ACTION)) {
                // Dropping the cache makes the next read load the newly synced file instead of the
                // in-memory copy.
                cachedFile = null;
                notifyNewFile(UpdateType.GENERAL);
            }
        }
    };
}
