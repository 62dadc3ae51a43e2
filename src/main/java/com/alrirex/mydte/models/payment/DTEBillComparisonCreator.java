/*
 * Recreates DTEBillComparison objects from a Parcel by calling its package-private constructor,
 * and supplies sized arrays for the framework.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEBillComparisonCreator implements Parcelable.Creator<DTEBillComparison> {
    @Override
    public DTEBillComparison createFromParcel(Parcel parcel) {
        return new DTEBillComparison(parcel);
    }

    @Override
    public DTEBillComparison[] newArray(int i) {
        return new DTEBillComparison[i];
    }
}
