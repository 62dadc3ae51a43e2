/*
 * Holds the latest outage banners, including storm alerts and multi-purpose outage messages, and
 * tracks which messages the user has dismissed. refreshStormStatus replaces the banner container,
 * prunes the dismissed IDs, notifies Observable observers and then the refresh listener. Dismissed
 * instance IDs are loaded lazily from a private file via Java serialization and saved back after
 * each change, and getMultiPurposeOutageMessages hides them. stormRestApi must be injected before
 * refreshing.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outagecenter.OutageBannersApi;
import com.alrirex.mydte.interfaces.OnDataRefreshListener;
import com.alrirex.mydte.models.outage.MultiPurposeOutageMessage;
import com.alrirex.mydte.models.outage.OutageBannersContainer;
import com.alrirex.mydte.models.outage.StormAlert;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class StormController extends Observable {
    OutageBannersApi stormRestApi;

    private Context context;

    private static final String REMOVED_IDS_FILENAME = "removedIds.txt";
    private List<String> removedIds;
    /**
     * Stays at the previous value when a refresh fails, so readers keep seeing the last good data.
     */
    OutageBannersContainer outageBannersContainer = new OutageBannersContainer();

    public StormController(Context context) {
        this.context = context;
    }

    public void refreshStormStatus(final OnDataRefreshListener listener) {
        stormRestApi.getAlertContainer(new RestCallback<OutageBannersContainer>() {
            @Override
            public void onDTESuccess(OutageBannersContainer alertContainer) {
                outageBannersContainer = alertContainer;
                // Pruning runs before observers are notified, so they read a message list already
                // filtered against current IDs.
                cleanRemovedIds();
                notifyAllObservers();
                listener.onDataRefresh(OnDataRefreshListener.RefreshType.STORM_BANNER_REFRESH);
            }

            @Override
            public void onDTEError(APIError error) {
                // The listener is called on failure as well, so a refresh indicator can end, but
                // observers are not notified.
                listener.onDataRefresh(OnDataRefreshListener.RefreshType.STORM_BANNER_REFRESH);
            }
        });
    }

    public boolean hasStormAlert() {
        return outageBannersContainer.getStormAlert() != null && outageBannersContainer.getStormAlert().shouldDisplay();
    }

    public StormAlert getStormAlert() {
        return outageBannersContainer.getStormAlert();
    }

    /**
     * Returns a new list each call; dismissed messages are left out by instance ID.
     */
    public List<MultiPurposeOutageMessage> getMultiPurposeOutageMessages() {
        List<MultiPurposeOutageMessage> messages = new ArrayList<MultiPurposeOutageMessage>();
        for (MultiPurposeOutageMessage message : outageBannersContainer.getMultiPurposeOutageMessages()) {
            if (!getRemovedIds().contains(message.getInstanceId())) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * The ID is written to disk immediately, so the dismissal survives restarts.
     */
    public void dismissMultiPurposeOutageMessage(MultiPurposeOutageMessage message) {
        getRemovedIds().add(message.getInstanceId());
        saveRemovedIds();
    }

    /**
     * Keeps only dismissed IDs that still match a current message, so the file stays small. For
     * example, dismissed [A, B] with current messages [B, C] leaves [B].
     */
    final void cleanRemovedIds() {
        Iterator<String> iterator = getRemovedIds().iterator();
        while (iterator.hasNext()) {
            String removedId = iterator.next();
            boolean validId = false;
            for (MultiPurposeOutageMessage message : outageBannersContainer.getMultiPurposeOutageMessages()) {
                if (message.getInstanceId().equals(removedId)) {
                    validId = true;
                    break;
                }
            }
            if (!validId) {
                iterator.remove();
            }
        }
        saveRemovedIds();
    }

    /**
     * Any I/O or serialization error is swallowed, so the dismissals then live only in memory
     * until the next save succeeds.
     */
    private void saveRemovedIds() {
        try {
            FileOutputStream fileOutputStream = context.openFileOutput(REMOVED_IDS_FILENAME, Context.MODE_PRIVATE);
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                objectOutputStream.writeObject(getRemovedIds());
                objectOutputStream.close();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            // ignored.
        }
    }

    /**
     * Loaded once per instance; a missing, unreadable or incompatible file yields an empty list,
     * so nothing is hidden.
     */
    private List<String> getRemovedIds() {
        if (removedIds == null) {
            try {
                FileInputStream fileInputStream = context.openFileInput(REMOVED_IDS_FILENAME);
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                    removedIds = (ArrayList) objectInputStream.readObject();
                    objectInputStream.close();
                } finally {
                    fileInputStream.close();
                }
            } catch (Exception e) {
                removedIds = new ArrayList<String>();
            }
        }
        return removedIds;
    }

    final void notifyAllObservers() {
        // Observable.notifyObservers does nothing unless the changed flag is set first.
        setChanged();
        notifyObservers();
    }
}
