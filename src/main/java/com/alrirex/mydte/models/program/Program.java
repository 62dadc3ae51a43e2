/*
 * Describes one account program by its display name and three flags: whether the account is
 * eligible, whether it is enrolled, and whether the program can be managed in the app. All four
 * values cross a Parcel in a fixed order, name first and then the flags as ints.
 */
package com.alrirex.mydte.models.program;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment program (AutoPay, paperless billing) of an account. */
public class Program implements Parcelable {

    public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
        public Program createFromParcel(Parcel in) {
            return new Program(in);
        }

        public Program[] newArray(int size) {
            return new Program[size];
        }
    };

    private String displayName;
    private boolean eligible;
    private boolean enrolled;
    private boolean manageableThroughApp;

    public Program() {
    }

    Program(Parcel in) {
        displayName = in.readString();
        // Each flag is read as an int in the order eligible, enrolled, manageable, the same order
        // writeToParcel uses; any nonzero value is true.
        eligible = in.readInt() != 0;
        enrolled = in.readInt() != 0;
        manageableThroughApp = in.readInt() != 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEligible() {
        return eligible;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public boolean canManageThroughApp() {
        return manageableThroughApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        // True is written as 1 and false as 0, one int per flag.
        dest.writeInt(eligible ? 1 : 0);
        dest.writeInt(enrolled ? 1 : 0);
        dest.writeInt(manageableThroughApp ? 1 : 0);
    }
}
