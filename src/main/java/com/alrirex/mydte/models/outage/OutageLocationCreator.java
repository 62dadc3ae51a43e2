/*
 * Works as OutageLocation's CREATOR, rebuilding a location from a Parcel through its Parcel
 * constructor and making typed arrays of the requested size.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

final class OutageLocationCreator implements Parcelable.Creator<OutageLocation> {
    @Override
    public OutageLocation createFromParcel(Parcel source) {
        return new OutageLocation(source);
    }

    @Override
    public OutageLocation[] newArray(int size) {
        return new OutageLocation[size];
    }
}
