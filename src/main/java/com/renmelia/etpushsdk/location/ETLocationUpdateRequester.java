/*
 * Passes location update requests straight to the LocationManager held by the parent class. Fixes
 * are delivered through a PendingIntent rather than a listener, so they can reach a broadcast
 * receiver or service.
 */
package com.renmelia.etpushsdk.location;

import android.app.PendingIntent;
import android.location.Criteria;
import android.location.LocationManager;

public class ETLocationUpdateRequester extends LocationUpdateRequester{
	private static final String TAG = "ETLocationUpdateRequester";
	
	public ETLocationUpdateRequester(LocationManager locationManager) {
		super(locationManager);
	}

	@Override
	public void requestPassiveLocationUpdates(long minTime, long minDistance,
			PendingIntent pendingIntent) {
		// The passive provider only receives fixes that other apps request, so it adds no GPS or
		// network use of its own.
		locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, minTime, minDistance, pendingIntent);
	}

	@Override
	public void requestLocationUpdates(long minTime, long minDistance,
			Criteria criteria, PendingIntent pendingIntent) {
		// LocationManager picks whichever provider best matches the criteria.
		locationManager.requestLocationUpdates(minTime, minDistance, criteria, pendingIntent);
	}

}
