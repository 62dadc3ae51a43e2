/*
 * Recreates DTEBillCharge instances from a Parcel via its package-private constructor and
 * allocates arrays of the requested length.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEBillChargeCreator implements Parcelable.Creator<DTEBillCharge> {
    @Override
    public DTEBillCharge createFromParcel(Parcel parcel) {
        return new DTEBillCharge(parcel);
    }

    @Override
    public DTEBillCharge[] newArray(int i) {
        return new DTEBillCharge[i];
    }
}
