/*
 * A record of one past payment activity with its amount, method type, account number and the
 * actions allowed on it. getDisplayType turns the raw type into a label, and canBeDeleted scans
 * the allowed actions. Parcelling writes eight fields in a fixed order, and the Parcel constructor
 * reads them back in the same order.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class DTEPaymentHistoryEntry implements Parcelable {


    private String activityType;
    private String date;
    private String id;
    private double amount;
    private String type;
    private String kind;
    private String paymentMethodAccountNumber;
    private String[] allowedActions;

    public String getActivityType() {
        return activityType;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    /**
     * Maps "card" to "Credit Card" and "cheque" to "Bank Account", ignoring case. Any other value,
     * including null, is returned exactly as stored.
     */
    public String getDisplayType() {
        return "card".equalsIgnoreCase(getType()) ? "Credit Card" :
                "cheque".equalsIgnoreCase(getType()) ? "Bank Account" : getType();
    }

    public String getKind() {
        return kind;
    }

    public String getPaymentMethodAccountNumber() {
        return paymentMethodAccountNumber;
    }

    public String[] getAllowedActions() {
        return allowedActions;
    }

    public void setAllowedActions(String[] allowedActions) {
        this.allowedActions = allowedActions;
    }

    /**
     * Returns true as soon as one action equals "delete" ignoring case, so duplicate entries
     * change nothing. A null or empty array gives false, and a null element simply fails the match
     * because equalsIgnoreCase is called on the literal.
     */
    public boolean canBeDeleted() {
        if (getAllowedActions() != null) {
            for (String action : getAllowedActions()) {
                if ("delete".equalsIgnoreCase(action)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.activityType);
        parcel.writeString(this.date);
        parcel.writeString(this.id);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.type);
        parcel.writeString(this.kind);
        parcel.writeString(this.paymentMethodAccountNumber);
        parcel.writeStringArray(this.allowedActions);
    }

    public DTEPaymentHistoryEntry() {
    }

    public static Parcelable.Creator<DTEPaymentHistoryEntry> CREATOR = new DTEPaymentHistoryEntryCreator();

    DTEPaymentHistoryEntry(Parcel in) {
        activityType = in.readString();
        date = in.readString();
        id = in.readString();
        amount = in.readDouble();
        type = in.readString();
        kind = in.readString();
        paymentMethodAccountNumber = in.readString();
        // createStringArray pairs with writeStringArray and returns null when a null array was
        // written.
        allowedActions = in.createStringArray();
    }

}
