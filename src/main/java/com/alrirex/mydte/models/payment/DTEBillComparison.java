/*
 * Describes one bill period with its ISO date strings, bill id, total, data points and charges,
 * and parcels all of them. The Date accessors turn the strings into Date objects through
 * DateUtils.isoToDate. writeToParcel and the Parcel constructor share one fixed field order. The
 * two lists are written with writeList and read back into new ArrayLists using each element
 * class's loader.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DTEBillComparison implements Parcelable {
    private String startDate;
    private String endDate;
    private String billId;
    private double billTotal;
    private List<DTEBillData> data;
    private List<DTEBillCharge> charges;

    public String getStartDate() {
        return startDate;
    }

    /**
     * Parses the start string. On ParseException it falls back to the current time, so a badly
     * formatted string yields "now" rather than an error; getEndDateObject does the same for the
     * end date.
     */
    public Date getStartDateObject() {
        Date startFormat;
        try {
            startFormat = DateUtils.isoToDate(getStartDate());
        }catch (ParseException ex) {
            startFormat = new Date();
        }
        return startFormat;
    }

    public String getEndDate() {
        return endDate;
    }

    public Date getEndDateObject() {
        Date endFormat;
        try {
            endFormat = DateUtils.isoToDate(getEndDate());
        }catch (ParseException ex) {
            endFormat = new Date();
        }
        return endFormat;
    }

    public String getBillId() {
        return billId;
    }

    public double getBillTotal() {
        return billTotal;
    }

    public List<DTEBillData> getData() {
        return data;
    }

    public List<DTEBillCharge> getCharges() {
        return charges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.billId);
        parcel.writeDouble(this.billTotal);
        parcel.writeList(this.data);
        parcel.writeList(this.charges);
    }

    public DTEBillComparison() {
    }

    public static Parcelable.Creator<DTEBillComparison> CREATOR = new DTEBillComparisonCreator();

    /**
     * Reads the fields in the exact order writeToParcel wrote them. The lists are created first
     * because readList adds into an existing list rather than returning a new one.
     */
    DTEBillComparison(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
        billId = in.readString();
        billTotal = in.readDouble();
        data = new ArrayList<>();
        in.readList(data, DTEBillData.class.getClassLoader());
        charges = new ArrayList<>();
        in.readList(charges, DTEBillCharge.class.getClassLoader());
    }

}
