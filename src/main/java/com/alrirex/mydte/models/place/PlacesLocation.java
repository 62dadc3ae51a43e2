/*
 * Wraps a single geo point as a Parcelable. The point is written and read back as one nested
 * parcelable.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

public class PlacesLocation implements Parcelable {
	private PlacesGeoPoint location;
	
	public PlacesGeoPoint getLocation() {
		return location;
	}
	public void setLocation(PlacesGeoPoint location) {
		this.location = location;
	}

	/**
	 * Description of the contents of this object
	 */
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PlacesLocation> CREATOR = new PlacesLocationCreator();
	
	/**
	 * Implements Parcelable method
	 */
	public PlacesLocation(Parcel in) {
		// This is the only declared constructor, so creating a PlacesLocation with new requires a
		// Parcel.
		location = in.readParcelable(PlacesGeoPoint.class.getClassLoader());
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(location, 0);		
	}
}
