/*
 * Rebuilds PlacesLocation objects through its Parcel constructor and allocates typed arrays.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacesLocationCreator implements Parcelable.Creator<PlacesLocation> {
	public PlacesLocation createFromParcel(Parcel in) {
		return new PlacesLocation(in);
	}

	public PlacesLocation[] newArray(int size) {
		return new PlacesLocation[size];
	}
}
