/*
 * Holds a latitude and longitude pair from the places service and converts it to a map LatLng.
 * Both values cross a Parcel as doubles, latitude first.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/** A position as the places service gives it. */
public class PlacesGeoPoint implements Parcelable {

    public static final Parcelable.Creator<PlacesGeoPoint> CREATOR = new Parcelable.Creator<PlacesGeoPoint>() {
        public PlacesGeoPoint createFromParcel(Parcel in) {
            return new PlacesGeoPoint(in);
        }

        public PlacesGeoPoint[] newArray(int size) {
            return new PlacesGeoPoint[size];
        }
    };

    private double lat;
    private double lng;

    public PlacesGeoPoint() {
    }

    PlacesGeoPoint(Parcel in) {
        lat = in.readDouble();
        // Longitude follows latitude, mirroring the two writeDouble calls below.
        lng = in.readDouble();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public LatLng getLatLng() {
        // Builds a new LatLng on each call. LatLng clamps latitude to the range -90 to 90 and
        // wraps longitude into the range -180 to 180, so out-of-range input is not returned
        // unchanged.
        return new LatLng(lat, lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
