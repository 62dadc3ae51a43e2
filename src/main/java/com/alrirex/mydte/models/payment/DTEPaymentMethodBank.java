/*
 * A bank-account payment method that adds a routing number and account number to the base fields,
 * reports itself as CHEQUE and builds masked display text. Its parcel format is the base class
 * fields followed by the routing number, then the account number.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class DTEPaymentMethodBank extends DTEPaymentMethod implements Parcelable {
    private String routingNumber;
    private String bankAccountNumber;

    public DTEPaymentMethodBank() {
        super();
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * Prefixes the last four characters with four asterisks, so "123456789" gives "****6789". When
     * the number is null or shorter than four characters, the substring call throws and just
     * "****" is returned.
     */
    public String getMaskedAccountNumber() {
        String value = "****";
        try {
            value = value + getBankAccountNumber().substring(getBankAccountNumber().length() - 4);
        }catch (Exception e) {
            //Unable to mask String
        }
        return value;
    }

    @Override
    public String getIDDisplayString() {
        return getKind() + " " + getMaskedAccountNumber();
    }

    @Override
    public String getLastFour() {
        // Numbers longer than four characters are cut to their last four, while shorter ones are
        // returned whole.
        return (getBankAccountNumber().length() > 4 ?
                getBankAccountNumber().substring(getBankAccountNumber().length() - 4) :
                getBankAccountNumber());
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return PaymentMethodType.CHEQUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);

        parcel.writeString(this.routingNumber);
        parcel.writeString(this.bankAccountNumber);
    }

    public static Parcelable.Creator<DTEPaymentMethodBank> CREATOR = new DTEPaymentMethodBankCreator();

    DTEPaymentMethodBank(Parcel in) {
        super(in);

        routingNumber = in.readString();
        bankAccountNumber = in.readString();
    }

}
