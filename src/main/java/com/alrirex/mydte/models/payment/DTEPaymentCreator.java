/*
 * Recreates DTEPayment objects from a Parcel through its package-private constructor and allocates
 * arrays of the requested length.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEPaymentCreator implements Parcelable.Creator<DTEPayment> {
    @Override
    public DTEPayment createFromParcel(Parcel parcel) {
        return new DTEPayment(parcel);
    }

    @Override
    public DTEPayment[] newArray(int i) {
        return new DTEPayment[i];
    }
}
