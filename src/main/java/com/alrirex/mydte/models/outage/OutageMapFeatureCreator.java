/*
 * Supplies the Parcelable CREATOR for OutageMapFeature, rebuilding each instance through its
 * Parcel constructor and allocating typed arrays.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

final class OutageMapFeatureCreator implements Parcelable.Creator<OutageMapFeature> {

    @Override
    public OutageMapFeature createFromParcel(Parcel source) {
        return new OutageMapFeature(source);
    }

    @Override
    public OutageMapFeature[] newArray(int size) {
        return new OutageMapFeature[size];
    }

}
