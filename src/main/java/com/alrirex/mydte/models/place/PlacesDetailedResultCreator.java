/*
 * Rebuilds PlacesDetailedResult objects through its Parcel constructor and allocates typed arrays
 * for the framework.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacesDetailedResultCreator implements Parcelable.Creator<PlacesDetailedResult> {
	public PlacesDetailedResult createFromParcel(Parcel in) {
		return new PlacesDetailedResult(in);
	}

	public PlacesDetailedResult[] newArray(int size) {
		return new PlacesDetailedResult[size];
	}
}
