/*
 * Supplies the map with low-power location fixes from a Play Services LocationClient. activate
 * stores the map's listener and connects a new client with this object as its callbacks.
 * onConnected then requests periodic updates, and each fix is forwarded to the stored listener
 * through onLocationChanged. deactivate disconnects and clears all state, and it expects activate
 * to have run first because it dereferences the client.
 */
package com.alrirex.mydte.utils;

import android.location.Location;
import android.os.Bundle;

import com.alrirex.mydte.ApplicationProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.LocationSource;

public class PeriodicLocationSource implements GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener,
        LocationListener, LocationSource {

    /**
     * Preferred update period: 8 × 60 × 1000 = 480,000 ms, i.e. eight minutes.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 8 * 60 * 1000;
    /**
     * Used as the fastest accepted interval: 3 × 60 × 1000 = 180,000 ms, so fixes that other apps
     * trigger can arrive as often as every three minutes.
     */
    private static final long MAX_LOCATION_UPDATE_INTERVAL = 3 * 60 * 1000;

    private LocationRequest locationRequest;
    private LocationClient locationClient;
    private OnLocationChangedListener onLocationChangedListener;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
        startLocationUpdates();
    }

    @Override
    public void deactivate() {
        stopLocationUpdates();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates can only be requested once the client is connected, which is why this is
        // deferred to the connection callback.
        locationClient.requestLocationUpdates(locationRequest, this);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Guards against fixes arriving after deactivate has cleared the listener.
        if (onLocationChangedListener != null)
            onLocationChangedListener.onLocationChanged(location);
    }

    private void startLocationUpdates() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest.setInterval(LOCATION_UPDATE_INTERVAL);
        locationRequest.setFastestInterval(MAX_LOCATION_UPDATE_INTERVAL);

        // The application context is used so the client does not hold an activity; this object
        // serves as both the connection and the failure callback.
        locationClient = new LocationClient(ApplicationProvider.getApplicationContext(), this, this);
        locationClient.connect();
    }

    private void stopLocationUpdates() {
        // After this, a new activate call builds a fresh request and client.
        locationClient.disconnect();
        locationClient = null;
        locationRequest = null;
        onLocationChangedListener = null;
    }
}
