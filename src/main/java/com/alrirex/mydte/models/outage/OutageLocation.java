/*
 * Identifies an outage location by a single integer site id. That id alone decides equality and
 * hash code, and it is the only value written to and read from a Parcel.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

public class OutageLocation implements Parcelable {

    public static final Parcelable.Creator<OutageLocation> CREATOR = new OutageLocationCreator();

    private int siteId;

    public OutageLocation(int siteId) {
        this.siteId = siteId;
    }

    public int getSiteId() {
        return siteId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OutageLocation)) {
            return false;
        }

        OutageLocation other = (OutageLocation) o;
        return this.siteId == other.siteId;
    }

    @Override
    public int hashCode() {
        // The site id itself is the hash, so equal locations always hash alike.
        return siteId;
    }

    public OutageLocation(Parcel in) {
        siteId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(siteId);
    }
}
