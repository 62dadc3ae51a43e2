/*
 * Serves as GuestAccount's CREATOR, rebuilding an account from a Parcel through its
 * package-private constructor and making typed arrays of a given size.
 */
package com.alrirex.mydte.models.account.guest;

import android.os.Parcel;
import android.os.Parcelable;

final class GuestAccountCreator implements Parcelable.Creator<GuestAccount> {
    @Override
    public GuestAccount createFromParcel(Parcel source) {
        return new GuestAccount(source);
    }

    @Override
    public GuestAccount[] newArray(int size) {
        return new GuestAccount[size];
    }
}
