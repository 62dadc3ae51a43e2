/*
 * Recreates DTEPaymentHistoryEntry objects from a Parcel through its package-private constructor,
 * and makes arrays of the requested size for the framework.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEPaymentHistoryEntryCreator implements Parcelable.Creator<DTEPaymentHistoryEntry> {
    @Override
    public DTEPaymentHistoryEntry createFromParcel(Parcel parcel) {
        return new DTEPaymentHistoryEntry(parcel);
    }

    @Override
    public DTEPaymentHistoryEntry[] newArray(int i) {
        return new DTEPaymentHistoryEntry[i];
    }
}
