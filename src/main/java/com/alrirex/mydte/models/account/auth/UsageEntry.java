/*
 * Holds one usage type's figures for the current period, last month and last year, with a unit
 * label, parcels them, and ranks entries by type. Equality and hash code depend only on the type,
 * so two entries with the same type but different figures count as equal. compareTo checks
 * "electric" and "gas" first and then two types read from app string resources through
 * ApplicationProvider, so it needs an application context at call time.
 */
package com.alrirex.mydte.models.account.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.ApplicationProvider;

public class UsageEntry implements Parcelable, Comparable<UsageEntry> {

    public static Parcelable.Creator<UsageEntry> CREATOR = new UsageEntryCreator();

    private String unit;
    private String type;

    /**
     * -1 marks a figure as absent. hasLastMonth and hasLastYear accept any value of zero or more,
     * so a real zero still counts as present.
     */
    private double current = -1.0f;
    private double lastMonth = -1.0f;
    private double lastYear = -1.0f;

    public UsageEntry() {
    }

    UsageEntry(Parcel in) {
        unit = in.readString();
        type = in.readString();
        current = in.readDouble();
        lastMonth = in.readDouble();
        lastYear = in.readDouble();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(double lastMonth) {
        this.lastMonth = lastMonth;
    }

    public double getLastYear() {
        return lastYear;
    }

    public void setLastYear(double lastYear) {
        this.lastYear = lastYear;
    }

    public boolean hasLastYear() {
        return getLastYear() >= 0;
    }

    public boolean hasLastMonth() {
        return getLastMonth() >= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeString(type);
        dest.writeDouble(current);
        dest.writeDouble(lastMonth);
        dest.writeDouble(lastYear);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsageEntry)) return false;

        UsageEntry that = (UsageEntry) o;

        // Only the type is compared; unit and figures are ignored, and hashCode follows the same
        // rule.
        return type.equals(that.type);

    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    // Orders electric first, then gas, then the two resource-defined types, then everything else
    @Override
    public int compareTo(UsageEntry o) {
        if (this.type.equalsIgnoreCase(o.getType())) {
            return 0;
        }
        // An electric entry returns -1 against any different type, and gas returns -1 unless the
        // other is electric. For example, gas against electric fails this check and every check
        // below, and returns 1.
        if ("electric".equalsIgnoreCase(this.type) ||
                ("gas".equalsIgnoreCase(this.type) && !"electric".equalsIgnoreCase(o.getType()))) {
            return -1;
        }
        // The first resource type ranks ahead only of types that are neither electric nor gas.
        String firstResourceType = ApplicationProvider.getApplicationContext().getString(2131623991);
        boolean otherIsElectricOrGas = "electric".equalsIgnoreCase(o.getType()) || "gas".equalsIgnoreCase(o.getType());
        if (firstResourceType.equalsIgnoreCase(this.type) && !otherIsElectricOrGas) {
            return -1;
        }
        // The second resource type ranks ahead only of types that are neither electric, gas nor
        // the first resource type. Any pair not matched above, including two unlisted types,
        // returns 1.
        if (ApplicationProvider.getApplicationContext().getString(2131623992).equalsIgnoreCase(this.type) &&
                !otherIsElectricOrGas && !firstResourceType.equalsIgnoreCase(o.getType())) {
            return -1;
        }
        return 1;
    }
}
