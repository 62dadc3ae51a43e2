/*
 * Rebuilds PlaceSiteStatusContainer objects through its public Parcel constructor and allocates
 * typed arrays; CREATOR holds an instance.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceSiteStatusContainerCreator implements Parcelable.Creator<PlaceSiteStatusContainer> {
	public PlaceSiteStatusContainer createFromParcel(Parcel in) {
		return new PlaceSiteStatusContainer(in);
	}

	public PlaceSiteStatusContainer[] newArray(int size) {
		return new PlaceSiteStatusContainer[size];
	}
}
