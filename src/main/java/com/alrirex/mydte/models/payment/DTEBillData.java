/*
 * A Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so a parceled instance comes back as an empty object.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

/** A data point of a bill comparison. */
public class DTEBillData implements Parcelable {

    public static final Parcelable.Creator<DTEBillData> CREATOR = new Parcelable.Creator<DTEBillData>() {
        public DTEBillData createFromParcel(Parcel in) {
            return new DTEBillData(in);
        }

        public DTEBillData[] newArray(int size) {
            return new DTEBillData[size];
        }
    };


    public DTEBillData() {
    }

    DTEBillData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
