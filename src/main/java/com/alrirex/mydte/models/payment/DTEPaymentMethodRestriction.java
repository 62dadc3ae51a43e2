/*
 * Names one account number for which a payment method is restricted, and moves that single string
 * across a Parcel. The string is the only state, so the Parcel constructor and writeToParcel each
 * handle exactly one value.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

/** An account a payment method may not be used for. */
public class DTEPaymentMethodRestriction implements Parcelable {

    public static final Parcelable.Creator<DTEPaymentMethodRestriction> CREATOR = new Parcelable.Creator<DTEPaymentMethodRestriction>() {
        public DTEPaymentMethodRestriction createFromParcel(Parcel in) {
            return new DTEPaymentMethodRestriction(in);
        }

        public DTEPaymentMethodRestriction[] newArray(int size) {
            return new DTEPaymentMethodRestriction[size];
        }
    };

    private String accountNumber;

    public DTEPaymentMethodRestriction() {
    }

    DTEPaymentMethodRestriction(Parcel in) {
        // Must stay the only read, matching the single writeString in writeToParcel; a null
        // account number round-trips as null.
        accountNumber = in.readString();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
    }
}
