/*
 * Holds the start and end time strings of an outage estimate, compares estimates by both strings
 * and parcels them. The getters remove every "Z" from the stored text, while equals and hashCode
 * use the raw stored strings.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

public class OutageEstimate implements Parcelable {
    public static final Parcelable.Creator<OutageEstimate> CREATOR = new OutageEstimateCreator();

    private String startTime = "";
    private String endTime = "";

    public OutageEstimate() {

    }

    public OutageEstimate(Parcel in) {
        startTime = in.readString();
        endTime = in.readString();
    }

    public String getStartTime() {
        // replace removes every "Z", not only a trailing one; for example "10:00Z" becomes
        // "10:00".
        return startTime.replace("Z", "");
    }

    public void setStartTime(String st) {
        startTime = st;
    }

    public String getEndTime() {
        return endTime.replace("Z", "");
    }

    public void setEndTime(String et) {
        endTime = et;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OutageEstimate)) {
            return false;
        }

        OutageEstimate other = (OutageEstimate) o;
        // Compares the raw strings, so two estimates that differ only in a "Z" are unequal here
        // although their getters return the same text.
        return this.startTime.equals(other.startTime) && this.endTime.equals(other.endTime);
    }

    @Override
    public int hashCode() {
        int result = startTime.hashCode();
        // Combines both hashes with the usual 31 multiplier, so estimates that are equal under
        // equals share a hash code.
        result = 31 * result + endTime.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null set through a setter is written as an empty string, so a parcelled copy always
        // has non-null times.
        dest.writeString(startTime == null ? "" : startTime);
        dest.writeString(endTime == null ? "" : endTime);
    }
}
