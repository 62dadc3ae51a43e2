/*
 * Holds a message's text, type and style and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: text, type,
 * style. CREATOR passes reading to DTEBalanceMessageCreator, which calls that constructor.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class DTEBalanceMessage implements Parcelable {
    private String text;
    private String type;
    private String style;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    /**
     * True when the type matches either of the two scheduled-payment codes, ignoring case. A null
     * type gives false because equalsIgnoreCase is called on the literal.
     */
    public boolean isScheduledPaymentMessage() {
        return "AS_PaymentScheduledStsMsg".equalsIgnoreCase(getType()) ||
                "AS_PaymentScheduledAPPStsMsg".equalsIgnoreCase(getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
        parcel.writeString(this.type);
        parcel.writeString(this.style);
    }

    public DTEBalanceMessage() {
    }

    public static Parcelable.Creator<DTEBalanceMessage> CREATOR = new DTEBalanceMessageCreator();

    DTEBalanceMessage(Parcel in) {
        text = in.readString();
        type = in.readString();
        style = in.readString();
    }

}
