/*
 * Rebuilds PlacesSearchResult objects through its Parcel constructor and allocates typed arrays.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacesSearchResultCreator implements Parcelable.Creator<PlacesSearchResult> {
	public PlacesSearchResult createFromParcel(Parcel in) {
		return new PlacesSearchResult(in);
	}

	public PlacesSearchResult[] newArray(int size) {
		return new PlacesSearchResult[size];
	}
}
