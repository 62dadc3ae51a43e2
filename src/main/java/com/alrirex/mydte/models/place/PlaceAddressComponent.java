/*
 * Holds one named part of a place's address and the list of type strings that classify it, and
 * moves both across a Parcel. The types list starts empty so the Parcel constructor can fill it in
 * place.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** One part of a place's address and the kinds of part it is. */
public class PlaceAddressComponent implements Parcelable {

    public static final Parcelable.Creator<PlaceAddressComponent> CREATOR = new Parcelable.Creator<PlaceAddressComponent>() {
        public PlaceAddressComponent createFromParcel(Parcel in) {
            return new PlaceAddressComponent(in);
        }

        public PlaceAddressComponent[] newArray(int size) {
            return new PlaceAddressComponent[size];
        }
    };

    private String longName;
    private List<String> types = new ArrayList<String>();

    public PlaceAddressComponent() {
    }

    PlaceAddressComponent(Parcel in) {
        longName = in.readString();
        // Appends into the already-created list, in the order that writeList wrote it; the string
        // class loader serves for the plain string elements.
        in.readList(types, String.class.getClassLoader());
    }

    public String getLongName() {
        return longName;
    }

    public List<String> getTypes() {
        // Returns the live list, not a copy, so changes made by callers show up in this object.
        return types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(longName);
        dest.writeList(types);
    }
}
