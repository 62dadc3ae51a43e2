/*
 * Holds the result of an auto-pay enrollment: the effective date, kept as the raw string, and a
 * flag for whether a payment is due before that date. The class is a Parcelable so Android
 * components can pass it to each other. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them. getEffectiveDateTime parses the stored string again on every
 * call.
 */
package com.alrirex.mydte.models.program;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AutoPayEnrollmentResponse implements Parcelable
{
	private String effectiveDate;
	private boolean paymentRequiredBeforeEffectiveDate;

	public AutoPayEnrollmentResponse() {}

	public AutoPayEnrollmentResponse(Parcel in) {
		effectiveDate = in.readString();
		// The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel, so
		// the two methods must change together.
		paymentRequiredBeforeEffectiveDate = (in.readInt() == 1);
	}

	public boolean isPaymentRequiredBeforeEffectiveDate() {
		return paymentRequiredBeforeEffectiveDate;
	}

	public void setPaymentRequiredBeforeEffectiveDate(boolean paymentRequiredBeforeEffectiveDate) {
		this.paymentRequiredBeforeEffectiveDate = paymentRequiredBeforeEffectiveDate;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public DateTime getEffectiveDateTime() {
		// ZZ expects an offset written with a colon, such as +05:00. A string in any other shape
		// makes Joda throw IllegalArgumentException rather than return null.
		return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").parseDateTime(effectiveDate);
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public static Parcelable.Creator<AutoPayEnrollmentResponse> CREATOR = new Parcelable.Creator<AutoPayEnrollmentResponse>() {
		public AutoPayEnrollmentResponse createFromParcel(Parcel in) {
			return new AutoPayEnrollmentResponse(in);
		}

		public AutoPayEnrollmentResponse[] newArray(int size) {
			return new AutoPayEnrollmentResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(effectiveDate);
		dest.writeInt(paymentRequiredBeforeEffectiveDate ? 1 : 0);
	}
}
