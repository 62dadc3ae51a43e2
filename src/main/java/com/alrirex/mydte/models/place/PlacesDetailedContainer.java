/*
 * Wraps a detailed place result together with the attribution strings that belong to it, and moves
 * both across a Parcel. The result is nested with writeParcelable and read back with
 * PlacesDetailedResult's class loader. The attributions list starts empty and is filled in place
 * when read.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The details of a place and the attributions that must be shown with them. */
public class PlacesDetailedContainer implements Parcelable {

    public static final Parcelable.Creator<PlacesDetailedContainer> CREATOR = new Parcelable.Creator<PlacesDetailedContainer>() {
        public PlacesDetailedContainer createFromParcel(Parcel in) {
            return new PlacesDetailedContainer(in);
        }

        public PlacesDetailedContainer[] newArray(int size) {
            return new PlacesDetailedContainer[size];
        }
    };

    private PlacesDetailedResult result;
    private List<String> htmlAttributions = new ArrayList<String>();

    public PlacesDetailedContainer() {
    }

    PlacesDetailedContainer(Parcel in) {
        // The order must match writeToParcel: result first, then the attributions. A null result
        // round-trips as null.
        result = in.readParcelable(PlacesDetailedResult.class.getClassLoader());
        // readList appends to the initialised list rather than replacing it.
        in.readList(htmlAttributions, String.class.getClassLoader());
    }

    public PlacesDetailedResult getResult() {
        return result;
    }

    public List<String> getHtmlAttributions() {
        return htmlAttributions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(result, flags);
        dest.writeList(htmlAttributions);
    }
}
