/*
 * A mutable payment request holding an amount, date, token, notification method and payment
 * method, filled through plain setters and parcelled as one unit. writeToParcel and the Parcel
 * constructor must keep the same field order: amount, date, token, notification method, then
 * payment method.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.models.NotificationMethod;

public class DTEPayment implements Parcelable {
    private double amount;
    private String date;
    private String paymentToken;
    private NotificationMethod notificationMethod;
    private DTEPaymentMethod paymentMethod;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public NotificationMethod getNotificationMethod() {
        return notificationMethod;
    }

    public void setNotificationMethod(NotificationMethod notificationMethod) {
        this.notificationMethod = notificationMethod;
    }

    public DTEPaymentMethod getDTEPaymentMethod() {
        return paymentMethod;
    }

    public void setDTEPaymentMethod(DTEPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.amount);
        parcel.writeString(this.date);
        parcel.writeString(this.paymentToken);
        parcel.writeParcelable(this.notificationMethod, 0);
        // writeParcelable stores the concrete class name before the object. A DTEPaymentMethodBank
        // or other subclass therefore comes back as that subclass, even though DTEPaymentMethod
        // itself is abstract.
        parcel.writeParcelable(this.paymentMethod, i);
    }

    public DTEPayment() {
    }

    public static Parcelable.Creator<DTEPayment> CREATOR = new DTEPaymentCreator();

    DTEPayment(Parcel in) {
        amount = in.readDouble();
        date = in.readString();
        paymentToken = in.readString();
        // readParcelable uses the given loader to find the stored class and its CREATOR. A null
        // that writeParcelable wrote reads back as null.
        notificationMethod = in.readParcelable(NotificationMethod.class.getClassLoader());
        paymentMethod = in.readParcelable(DTEPaymentMethod.class.getClassLoader());
    }

}
