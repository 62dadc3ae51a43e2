/*
 * Rebuilds DTEBalanceMessage objects from a Parcel through the package-private Parcel constructor,
 * and makes arrays of a given size for the framework.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEBalanceMessageCreator implements Parcelable.Creator<DTEBalanceMessage> {
    @Override
    public DTEBalanceMessage createFromParcel(Parcel parcel) {
        return new DTEBalanceMessage(parcel);
    }

    @Override
    public DTEBalanceMessage[] newArray(int i) {
        return new DTEBalanceMessage[i];
    }
}
