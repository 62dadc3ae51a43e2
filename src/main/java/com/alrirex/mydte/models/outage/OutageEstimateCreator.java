/*
 * Serves as OutageEstimate's CREATOR, turning a Parcel into an estimate through its public Parcel
 * constructor and making typed arrays of the requested size.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

final class OutageEstimateCreator implements Parcelable.Creator<OutageEstimate> {
    @Override
    public OutageEstimate createFromParcel(Parcel source) {
        return new OutageEstimate(source);
    }

    @Override
    public OutageEstimate[] newArray(int size) {
        return new OutageEstimate[size];
    }
}
