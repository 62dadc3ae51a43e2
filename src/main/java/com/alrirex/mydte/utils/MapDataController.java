/*
 * Holds the outage map boundary polygon and tells observers about refresh progress through the
 * standard Observable mechanism. A call to updateMapData first notifies DATA_REFRESH_REQUESTED,
 * then asks mapAPI for the boundary; on success it stores the polygon, notifies BOUNDARY_UPDATED,
 * and then calls the listener. mapAPI must be assigned before updateMapData runs, which the
 * generated subclass does during construction.
 */
package com.alrirex.mydte.utils;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outagecenter.OutageMapApi;
import com.alrirex.mydte.interfaces.OnDataRefreshListener;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.Observable;

public class MapDataController extends Observable {

    /**
     * Stays null until the first successful boundary fetch, and keeps its last value when a later
     * fetch fails.
     */
    PolygonOptions dteBoundary;

    protected OutageMapApi mapAPI;

    public enum UpdateType {
        DATA_REFRESH_REQUESTED,
        BOUNDARY_UPDATED
    }

    /**
     * The listener gets DTE_BOUNDARY_REFRESH on both success and error, so callers cannot tell the
     * two apart from the callback alone.
     */
    public void updateMapData(final OnDataRefreshListener listener) {
        notifyAllObservers(UpdateType.DATA_REFRESH_REQUESTED);

        mapAPI.getMapBoundary(new RestCallback<PolygonOptions>() {

            @Override
            public void onDTESuccess(PolygonOptions data) {
                // Stored before observers are notified, so an observer that reacts to
                // BOUNDARY_UPDATED by calling getDteBoundary sees the new polygon.
                dteBoundary = data;

                notifyAllObservers(UpdateType.BOUNDARY_UPDATED);
                listener.onDataRefresh(OnDataRefreshListener.RefreshType.DTE_BOUNDARY_REFRESH);
            }

            @Override
            public void onDTEError(APIError error) {
                listener.onDataRefresh(OnDataRefreshListener.RefreshType.DTE_BOUNDARY_REFRESH);
            }

        });
    }

    public PolygonOptions getDteBoundary() {
        return dteBoundary;
    }

    final void notifyAllObservers(UpdateType updateFlags) {
        // Observable.notifyObservers does nothing unless the changed flag is set, so every
        // notification must be preceded by setChanged.
        setChanged(); //set changed flag
        notifyObservers(updateFlags);
    }
}
