/*
 * Acts as Balance's CREATOR, building a Balance from a Parcel through its package-private
 * constructor and making typed arrays of the requested size.
 */
package com.alrirex.mydte.models.account.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class BalanceCreator implements Parcelable.Creator<Balance> {
    @Override
    public Balance createFromParcel(Parcel source) {
        return new Balance(source);
    }

    @Override
    public Balance[] newArray(int size) {
        return new Balance[size];
    }
}
