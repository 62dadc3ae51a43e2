/*
 * Carries a guest account's display address between components as a Parcelable. Its one string is
 * written and read the same way, and CREATOR rebuilds instances through the package-private Parcel
 * constructor.
 */
package com.alrirex.mydte.models.account.guest;

import android.os.Parcel;
import android.os.Parcelable;

/** The service address of a guest account. */
public class GuestAddress implements Parcelable {

    public static final Parcelable.Creator<GuestAddress> CREATOR = new Parcelable.Creator<GuestAddress>() {
        public GuestAddress createFromParcel(Parcel in) {
            return new GuestAddress(in);
        }

        public GuestAddress[] newArray(int size) {
            return new GuestAddress[size];
        }
    };

    private String displayAddress;

    public GuestAddress() {
    }

    GuestAddress(Parcel in) {
        // Reads back the single string that writeToParcel writes.
        displayAddress = in.readString();
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayAddress);
    }
}
