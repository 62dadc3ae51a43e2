/*
 * Carries a payment confirmation number together with the DTEPayment it confirms, and moves both
 * across a Parcel. The payment is nested with writeParcelable, which records its class so the
 * reader can rebuild it with DTEPayment's class loader.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

/** The confirmation of a payment and the payment it confirms. */
public class DTEPaymentConfirmation implements Parcelable {

    public static final Parcelable.Creator<DTEPaymentConfirmation> CREATOR = new Parcelable.Creator<DTEPaymentConfirmation>() {
        public DTEPaymentConfirmation createFromParcel(Parcel in) {
            return new DTEPaymentConfirmation(in);
        }

        public DTEPaymentConfirmation[] newArray(int size) {
            return new DTEPaymentConfirmation[size];
        }
    };

    private String confirmationNumber;
    private DTEPayment dtePayment;

    public DTEPaymentConfirmation() {
    }

    DTEPaymentConfirmation(Parcel in) {
        confirmationNumber = in.readString();
        // Reads in the same order that writeToParcel writes, string first. A payment written as
        // null comes back as null through readParcelable.
        dtePayment = in.readParcelable(DTEPayment.class.getClassLoader());
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public DTEPayment getDtePayment() {
        return dtePayment;
    }

    public void setDtePayment(DTEPayment dtePayment) {
        this.dtePayment = dtePayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confirmationNumber);
        // Passes the caller's flags on to the nested payment's own writeToParcel.
        dest.writeParcelable(dtePayment, flags);
    }
}
