/*
 * Rebuilds UsageEntry objects from a Parcel through the package-private constructor and makes
 * typed arrays, serving as the UsageEntry CREATOR.
 */
package com.alrirex.mydte.models.account.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class UsageEntryCreator implements Parcelable.Creator<UsageEntry> {
    @Override
    public UsageEntry createFromParcel(Parcel source) {
        return new UsageEntry(source);
    }

    @Override
    public UsageEntry[] newArray(int size) {
        return new UsageEntry[size];
    }
}
