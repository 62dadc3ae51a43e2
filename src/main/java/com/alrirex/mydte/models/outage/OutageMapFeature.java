/*
 * Builds map-ready outage zones from JSON features: featureListFromJSON turns each object in an
 * array into an instance, whose constructor reads the count, text and timestamps from "attributes"
 * and a vertex list from the first ring of "geometry"; setPolygonOptions then colors a polygon by
 * customer count. Display helpers format timestamps, pick a restoration estimate by a service
 * center's storm mode, and derive bounds and a center from the vertices. Timestamps use -1 for
 * absent. The object crosses process boundaries as a Parcelable, and the Parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.alrirex.mydte.models.outage;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents an outage zone, along with relevant data.
 */
public class OutageMapFeature implements Parcelable {

    /**
     * The five colors are resolved when the class is loaded, so the context from
     * ApplicationProvider must be available before any code first touches this class.
     */
    public static final int COLOR_LESS_101 = ApplicationProvider.getApplicationContext().getResources().getColor(R.color.outage_less_101);
    public static final int COLOR_101_500 = ApplicationProvider.getApplicationContext().getResources().getColor(R.color.outage_101_500);
    public static final int COLOR_501_1500 = ApplicationProvider.getApplicationContext().getResources().getColor(R.color.outage_501_1500);
    public static final int COLOR_1501_2500 = ApplicationProvider.getApplicationContext().getResources().getColor(R.color.outage_1501_2500);
    public static final int COLOR_MORE_2500 = ApplicationProvider.getApplicationContext().getResources().getColor(R.color.outage_more_2500);

    private PolygonOptions polygonOptions;
    private int numCustomers;
    private String serviceCenter;
    private String cause;
    /**
     * Each timestamp holds -1 when the feed omitted the value or sent null; getEstimateString
     * treats -1 as absent.
     */
    private long OFF_DTTM = -1;
    private long ADD_DTTM = -1;
    private long CIRCUIT_EST_DTTM = -1;
    private long CIRCUIT_EST_ENDDTTM = -1;
    private long EST_REP_ENDDTTM = -1;
    private long EST_REP_DTTM = -1;
    /**
     * Filled lazily by getFeatureBounds and not written to a Parcel, so it is rebuilt after
     * unparceling.
     */
    private LatLngBounds featureBounds;
    private List<LatLng> points = new ArrayList<>();

    /**
     * Entries that are not JSON objects are skipped. setPolygonOptions has to run after
     * construction because the JSON constructor builds only the points; without it
     * getFeatureAsOptions returns null.
     */
    public static List<OutageMapFeature> featureListFromJSON(JSONArray pArray) {
        List<OutageMapFeature> features = new ArrayList<>();
        for (int i = 0; i < pArray.length(); i++) {
            JSONObject feature = pArray.optJSONObject(i);
            if (feature != null) {
                OutageMapFeature mapFeature = new OutageMapFeature(feature);
                mapFeature.setPolygonOptions();
                features.add(mapFeature);
            }
        }
        return features;
    }

    public OutageMapFeature() {
    }

    /**
     * A missing "attributes" or "geometry" leaves the defaults: zero customers, null strings, -1
     * timestamps and an empty point list. When "attributes" exists but lacks NUM_CUST, the count
     * becomes 1.
     */
    public OutageMapFeature(JSONObject pFeature) {
        JSONObject attributes = pFeature.optJSONObject("attributes");
        if (attributes != null) {
            setNumCustomers(attributes.optInt("NUM_CUST", 1));
            setServiceCenter(attributes.optString("SERVICE_CENTER", ""));
            setCause(attributes.optString("CAUSE", ""));

            setOFF_DTTM(getLongAttribute(attributes, "OFF_DTTM"));
            setADD_DTTM(getLongAttribute(attributes, "ADD_DTTM"));
            setCIRCUIT_EST_DTTM(getLongAttribute(attributes, "CIRCUIT_EST_DTTM"));
            setCIRCUIT_EST_ENDDTTM(getLongAttribute(attributes, "CIRCUIT_EST_ENDDTTM"));
            setEST_REP_ENDDTTM(getLongAttribute(attributes, "EST_REP_ENDDTTM"));
            setEST_REP_DTTM(getLongAttribute(attributes, "EST_REP_DTTM"));
        }

        JSONObject geometry = pFeature.optJSONObject("geometry");
        if (geometry != null) {
            JSONArray ringsArray = geometry.optJSONArray("rings");
            if (ringsArray != null) {
                JSONArray pointsArray = ringsArray.optJSONArray(0);
                if (pointsArray != null) {
                    // Walks the first ring from its last entry down to index 1, so vertices come
                    // out reversed and the entry at index 0 is never added. Each entry is [x, y],
                    // so index 1 becomes latitude and index 0 longitude.
                    for (int i = pointsArray.length() - 1; i > 0; i--) {
                        JSONArray point = pointsArray.optJSONArray(i);
                        points.add(new LatLng(point.optDouble(1), point.optDouble(0)));
                    }
                }
            }
        }
    }

    /**
     * Returns -1 for a missing key, an explicit JSON null, or a value optLong cannot convert.
     */
    private long getLongAttribute(JSONObject pAttributes, String pKey) {
        return pAttributes.has(pKey) && !pAttributes.isNull(pKey) ? pAttributes.optLong(pKey, -1) : -1;
    }

    public PolygonOptions getFeatureAsOptions() {
        return polygonOptions;
    }

    /**
     * The plural form is chosen from R.plurals.customers by the count itself, so the number and
     * the word always agree.
     */
    public String getNumCustomersString() {
        int numCustomers = getNumCustomers();
        return numCustomers + " " + ApplicationProvider.getApplicationContext().getResources().getQuantityString(R.plurals.customers, numCustomers);
    }

    public int getNumCustomers() {
        return numCustomers;
    }

    public void setNumCustomers(int pNum) {
        numCustomers = pNum;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> pPoints) {
        this.points = pPoints;
    }

    public long getEST_REP_DTTM() {
        return EST_REP_DTTM;
    }

    public void setEST_REP_DTTM(long pEST_REP_DTTM) {
        EST_REP_DTTM = pEST_REP_DTTM;
    }

    public long getEST_REP_ENDDTTM() {
        return EST_REP_ENDDTTM;
    }

    public void setEST_REP_ENDDTTM(long pEST_REP_ENDDTTM) {
        EST_REP_ENDDTTM = pEST_REP_ENDDTTM;
    }

    public long getCIRCUIT_EST_ENDDTTM() {
        return CIRCUIT_EST_ENDDTTM;
    }

    public void setCIRCUIT_EST_ENDDTTM(long pCIRCUIT_EST_ENDDTTM) {
        CIRCUIT_EST_ENDDTTM = pCIRCUIT_EST_ENDDTTM;
    }

    public long getCIRCUIT_EST_DTTM() {
        return CIRCUIT_EST_DTTM;
    }

    public void setCIRCUIT_EST_DTTM(long pCIRCUIT_EST_DTTM) {
        CIRCUIT_EST_DTTM = pCIRCUIT_EST_DTTM;
    }

    public long getADD_DTTM() {
        return ADD_DTTM;
    }

    public void setADD_DTTM(long pADD_DTTM) {
        ADD_DTTM = pADD_DTTM;
    }

    public long getOFF_DTTM() {
        return OFF_DTTM;
    }

    public void setOFF_DTTM(long pOFF_DTTM) {
        OFF_DTTM = pOFF_DTTM;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String pCause) {
        this.cause = pCause;
    }

    public String getServiceCenter() {
        return serviceCenter;
    }

    public void setServiceCenter(String pServiceCenter) {
        this.serviceCenter = pServiceCenter;
    }

    public String getLastUpdateString() {
        return DateUtils.formatToYesterdayOrToday(ADD_DTTM);
    }

    public String getOffSinceString() {
        return DateUtils.formatToYesterdayOrToday(OFF_DTTM);
    }

    /**
     * Returns "Not Currently Available" when the center is null or its storm mode matches none of
     * the three names, compared ignoring case. Within a known mode an estimate appears only while
     * both ends of the chosen window are set and now is before its end; otherwise "Not Available".
     */
    public String getEstimateString(OutageServiceCenter pCenter) {
        String mode = pCenter == null ? null : pCenter.getStormMode();

        long now = DateUtils.getCurrentDate();

        String rtnVal = "Not Currently Available";
        // CIRCUIT mode shows only the circuit start time, not a range.
        if ("CIRCUIT".equalsIgnoreCase(mode)) {
            if (CIRCUIT_EST_DTTM != -1 && CIRCUIT_EST_ENDDTTM != -1 && (now < CIRCUIT_EST_ENDDTTM)) {
                rtnVal = DateUtils.formatToTomorrowOrToday(CIRCUIT_EST_DTTM);
            } else {
                rtnVal = "Not Available";
            }

        } else if ("NORMAL".equalsIgnoreCase(mode)) {
            // In NORMAL mode circuit estimates take priority: an expired circuit window gives "Not
            // Available" without trying the repair window, which is used only when either circuit
            // timestamp is -1. Example: circuit fields -1 and a repair window ending after now
            // give the repair start–end range.
            if (CIRCUIT_EST_DTTM != -1 && CIRCUIT_EST_ENDDTTM != -1 && (now < CIRCUIT_EST_ENDDTTM)) {
                rtnVal = DateUtils.formatToTomorrowOrTodayRange(CIRCUIT_EST_DTTM, CIRCUIT_EST_ENDDTTM);
            } else if (CIRCUIT_EST_DTTM != -1 && CIRCUIT_EST_ENDDTTM != -1 && (now >= CIRCUIT_EST_ENDDTTM)) {
                rtnVal = "Not Available";
            } else if (EST_REP_DTTM != -1 && EST_REP_ENDDTTM != -1 && (now < EST_REP_ENDDTTM)) {
                rtnVal = DateUtils.formatToTomorrowOrTodayRange(EST_REP_DTTM, EST_REP_ENDDTTM);
            } else {
                rtnVal = "Not Available";
            }

        } else if ("NORMAL STORM".equalsIgnoreCase(mode)) {
            // NORMAL STORM mode shows only the repair start time.
            if (EST_REP_DTTM != -1 && EST_REP_ENDDTTM != -1 && (now < EST_REP_ENDDTTM)) {
                rtnVal = DateUtils.formatToTomorrowOrToday(EST_REP_DTTM);
            } else {
                rtnVal = "Not Available";
            }
        }
        return rtnVal;
    }

    /**
     * Caches the box spanning all points on first call, so points replaced later through setPoints
     * are not reflected. LatLngBounds.Builder.build throws IllegalStateException when no point was
     * included, so an empty point list fails here.
     */
    public LatLngBounds getFeatureBounds() {
        if (featureBounds != null) {
            return featureBounds;
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng point : getPoints()) {
                builder.include(point);
            }
            LatLngBounds tempFeatureBounds = builder.build();
            featureBounds = tempFeatureBounds;
            return tempFeatureBounds;
        }
    }

    public LatLng getCenterPoint() {
        LatLngBounds bounds = getFeatureBounds();
        // Averages the box corners: latitudes 42.0 and 42.4 give 42.2. This is the box center, not
        // the polygon's centroid.
        double latInc = (bounds.northeast.latitude + bounds.southwest.latitude)/2;
        double lonInc = (bounds.northeast.longitude + bounds.southwest.longitude)/2;

        return new LatLng(latInc, lonInc);
    }

    /**
     * Copies the current points into new options, so later point changes need another call to
     * reach the polygon. Stroke and fill share the size color.
     */
    public void setPolygonOptions() {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeColor(getColorForSize());
        polygonOptions.fillColor(getPolygonFillColorForSize());
        polygonOptions.strokeWidth(4f);
        polygonOptions.addAll(points);
        this.polygonOptions = polygonOptions;
    }

    /**
     * Ranges are inclusive and contiguous: 750 customers falls in 501–1500 and returns
     * COLOR_501_1500; counts over 2500 and under 101, including zero, take the outer colors.
     */
    public int getColorForSize() {
        if (numCustomers < 101) {
            return COLOR_LESS_101;
        } else if (numCustomers >= 101 && numCustomers <= 500) {
            return COLOR_101_500;
        } else if (numCustomers >= 501 && numCustomers <= 1500) {
            return COLOR_501_1500;
        } else if (numCustomers >= 1501 && numCustomers <= 2500) {
            return COLOR_1501_2500;
        } else {
            return COLOR_MORE_2500;
        }
    }

    private int getPolygonFillColorForSize() {
        int color = getColorForSize();
        // Keeps the stroke's RGB and sets alpha to 136 of 255, about 53% opacity, so map content
        // shows through the fill.
        return Color.argb(136, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in the same order; any change here must be mirrored
        // there or fields are read misaligned.
        dest.writeParcelable(polygonOptions,0);
        dest.writeList(points);
        dest.writeInt(numCustomers);
        dest.writeString(serviceCenter);
        dest.writeString(cause);

        dest.writeLong(OFF_DTTM);
        dest.writeLong(ADD_DTTM);
        dest.writeLong(CIRCUIT_EST_DTTM);
        dest.writeLong(CIRCUIT_EST_ENDDTTM);
        dest.writeLong(EST_REP_ENDDTTM);
        dest.writeLong(EST_REP_DTTM);
    }

    public static final Parcelable.Creator<OutageMapFeature> CREATOR = new OutageMapFeatureCreator();

    public OutageMapFeature(Parcel in) {
        polygonOptions = in.readParcelable(PolygonOptions.class.getClassLoader());
        // points already holds the empty list from its field initializer, which readList fills.
        in.readList(points, LatLng.class.getClassLoader());
        numCustomers = in.readInt();
        serviceCenter = in.readString();
        cause = in.readString();

        OFF_DTTM = in.readLong();
        ADD_DTTM = in.readLong();
        CIRCUIT_EST_DTTM = in.readLong();
        CIRCUIT_EST_ENDDTTM = in.readLong();
        EST_REP_ENDDTTM = in.readLong();
        EST_REP_DTTM = in.readLong();
    }

}
