/*
 * Supplies the Parcelable CREATOR for OutageServiceCenter, rebuilding each instance from a Parcel
 * via its Parcel constructor and allocating typed arrays.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

final class OutageServiceCenterCreator implements Parcelable.Creator<OutageServiceCenter> {

    @Override
    public OutageServiceCenter createFromParcel(Parcel source) {
        return new OutageServiceCenter(source);
    }

    @Override
    public OutageServiceCenter[] newArray(int size) {
        return new OutageServiceCenter[size];
    }

}
