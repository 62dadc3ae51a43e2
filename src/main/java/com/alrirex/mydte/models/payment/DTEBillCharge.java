/*
 * A single bill charge made of raw type text and an amount. It is parcelled in type-then-amount
 * order, and the Parcel constructor reads it back in the same order.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class DTEBillCharge implements Parcelable {
    private String type;
    private double amount;

    /**
     * Maps the stored text to a ChargeType ignoring case, so "Gas" gives GAS. A null type or any
     * other text gives null, so callers must check the result.
     */
    public DTEBillCharge$ChargeType getType() {
       return "electric".equalsIgnoreCase(type) ? DTEBillCharge$ChargeType.ELECTRIC :
               "gas".equalsIgnoreCase(type) ? DTEBillCharge$ChargeType.GAS :
                       "other".equalsIgnoreCase(type) ? DTEBillCharge$ChargeType.OTHER : null;
    }

    public double getAmount() {
       return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeDouble(this.amount);
    }

    public DTEBillCharge() {
    }

    public static Parcelable.Creator<DTEBillCharge> CREATOR = new DTEBillChargeCreator();

    DTEBillCharge(Parcel in) {
        type = in.readString();
        amount = in.readDouble();
    }
}
