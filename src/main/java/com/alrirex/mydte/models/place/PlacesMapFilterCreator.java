/*
 * Rebuilds PlacesMapFilter objects through its Parcel constructor and allocates typed arrays.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacesMapFilterCreator implements Parcelable.Creator<PlacesMapFilter> {
	public PlacesMapFilter createFromParcel(Parcel in) {
		return new PlacesMapFilter(in);
	}

	public PlacesMapFilter[] newArray(int size) {
		return new PlacesMapFilter[size];
	}
}
