/*
 * Recreates DTEPaymentMethodBank objects from a Parcel through its package-private constructor,
 * which reads the base fields first. It also makes arrays of the requested size.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEPaymentMethodBankCreator implements Parcelable.Creator<DTEPaymentMethodBank> {
    @Override
    public DTEPaymentMethodBank createFromParcel(Parcel parcel) {
        return new DTEPaymentMethodBank(parcel);
    }

    @Override
    public DTEPaymentMethodBank[] newArray(int i) {
        return new DTEPaymentMethodBank[i];
    }
}
