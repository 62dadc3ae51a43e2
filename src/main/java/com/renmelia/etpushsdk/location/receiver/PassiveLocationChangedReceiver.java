package com.renmelia.etpushsdk.location.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.renmelia.etpushsdk.event.LastKnownLocationEvent;
import com.renmelia.etpushsdk.location.LegacyLastLocationFinder;
import com.renmelia.etpushsdk.util.EventBus;

/**
 * Used with passive location updates.
 */
public class PassiveLocationChangedReceiver
extends BroadcastReceiver {
	protected static String TAG = PassiveLocationChangedReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		Location location;

		// Check if extra contains location object - means standard
		if (intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED)) {
			Bundle extras = intent.getExtras();
			// Standard path: the broadcast carries the new fix, which is posted without the age
			// check below.
			location = (Location)extras.get(LocationManager.KEY_LOCATION_CHANGED);
		} else {
			// Use legacy finder to decide if it's an updated location.
			LegacyLastLocationFinder finder = new LegacyLastLocationFinder(context);
			// 300000 ms is five minutes, so only fixes newer than five minutes ago are looked up.
			location = finder.getLastBestLocation(0, System.currentTimeMillis() - 300000L);

			// Get current stored location.
			LastKnownLocationEvent lastLocation = (LastKnownLocationEvent) EventBus.getDefault().getStickyEvent(LastKnownLocationEvent.class);

			// If location is not old (default 5 minute)
			// or location isn't different than the last stored location, then don't update it.
			if (null != lastLocation) {
				Location bestLastLocation = lastLocation.getLocation();
				// While the stored fix is under five minutes old, the legacy path posts nothing,
				// so it updates at most once per five minutes.
				if ((bestLastLocation.getTime() > (System.currentTimeMillis() - 300000L))
						|| bestLastLocation.distanceTo(location) == 0) {
					location = null;
				}
			}
		}

		// If location is good, then update its storage.
		if (null != location) {
			// Posted sticky so later subscribers, and the legacy path above, can read the last
			// location through getStickyEvent.
			EventBus.getDefault().postSticky(new LastKnownLocationEvent(location));
		}
	}
}
