/*
 * Acts as OutageBannersContainer's CREATOR, rebuilding a container from a Parcel through its
 * package-private constructor and creating typed arrays of the requested size.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

final class OutageBannersContainerCreator implements Parcelable.Creator<OutageBannersContainer> {
    @Override
    public OutageBannersContainer createFromParcel(Parcel source) {
        return new OutageBannersContainer(source);
    }

    @Override
    public OutageBannersContainer[] newArray(int size) {
        return new OutageBannersContainer[size];
    }
}
