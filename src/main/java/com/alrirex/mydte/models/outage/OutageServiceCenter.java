/*
 * Holds a service center's name, storm mode and last-update time, parsed from a feed whose
 * "features" array carries each center in an "attributes" object. listFromJson builds the list;
 * OutageMapFeature.getEstimateString reads the storm mode to choose which estimate to show.
 * Instances travel as Parcelables, written and read in the same field order.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for service center info.
 */
public class OutageServiceCenter implements Parcelable {

    private long lastUpdated;
    private String stormMode;
    private String serviceCenter;

    /**
     * Throws JSONException only when the text is not a JSON object; a missing "features" array,
     * non-object entries and entries without "attributes" are skipped, giving an empty or shorter
     * list. Absent fields default to 0 and empty strings, so an empty storm mode later yields "Not
     * Currently Available".
     */
    public static List<OutageServiceCenter> listFromJson(String pFeedResponse) throws JSONException {
        List<OutageServiceCenter> serviceCenters = new ArrayList<>();
        JSONObject centersObject = new JSONObject(pFeedResponse);
        JSONArray featuresArray = centersObject.optJSONArray("features");
        if (featuresArray != null) {
            for (int i = 0; i < featuresArray.length(); i ++) {
                JSONObject featureObject = featuresArray.optJSONObject(i);
                if (featureObject != null) {
                    JSONObject attributes = featureObject.optJSONObject("attributes");
                    if (attributes != null) {
                        OutageServiceCenter tmpCenter = new OutageServiceCenter();
                        tmpCenter.setLastUpdated(attributes.optLong("LAST_UPDATED", 0));
                        tmpCenter.setServiceCenter(attributes.optString("SERVICE_CENTER", ""));
                        tmpCenter.setStormMode(attributes.optString("STORM_MODE", ""));
                        serviceCenters.add(tmpCenter);
                    }
                }
            }

        }
        return serviceCenters;
    }

    public OutageServiceCenter() {
    }

    public String getServiceCenter() {
        return serviceCenter;
    }

    public void setServiceCenter(String pServiceCenter) {
        this.serviceCenter = pServiceCenter;
    }

    public String getStormMode() {
        return stormMode;
    }

    public void setStormMode(String pStormMode) {
        this.stormMode = pStormMode;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long pLastUpdated) {
        this.lastUpdated = pLastUpdated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads lastUpdated, stormMode and serviceCenter in this order; the
        // two must stay in step.
        dest.writeLong(lastUpdated);
        dest.writeString(stormMode);
        dest.writeString(serviceCenter);
    }

    public static final Parcelable.Creator<OutageServiceCenter> CREATOR = new OutageServiceCenterCreator();

    public OutageServiceCenter(Parcel in) {
        lastUpdated = in.readLong();
        stormMode = in.readString();
        serviceCenter = in.readString();
    }

}
