/*
 * Holds the list of places a search returned and moves it across a Parcel. The list starts empty
 * and is filled in place when read back.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The places a search found. */
public class PlacesSearchResults implements Parcelable {

    public static final Parcelable.Creator<PlacesSearchResults> CREATOR = new Parcelable.Creator<PlacesSearchResults>() {
        public PlacesSearchResults createFromParcel(Parcel in) {
            return new PlacesSearchResults(in);
        }

        public PlacesSearchResults[] newArray(int size) {
            return new PlacesSearchResults[size];
        }
    };

    private List<PlacesSearchResult> results = new ArrayList<PlacesSearchResult>();

    public PlacesSearchResults() {
    }

    PlacesSearchResults(Parcel in) {
        // Uses PlacesSearchResult's class loader so that readList can rebuild elements that
        // writeList wrote as Parcelables.
        in.readList(results, PlacesSearchResult.class.getClassLoader());
    }

    public List<PlacesSearchResult> getResults() {
        return results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element by its runtime type, so every element must be a type that
        // Parcel can write.
        dest.writeList(results);
    }
}
