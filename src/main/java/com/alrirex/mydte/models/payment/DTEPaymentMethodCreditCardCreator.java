/*
 * Rebuilds DTEPaymentMethodCreditCard objects through its package-private Parcel constructor and
 * allocates typed arrays; the CREATOR field holds an instance.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

final class DTEPaymentMethodCreditCardCreator implements Parcelable.Creator<DTEPaymentMethodCreditCard> {
	public DTEPaymentMethodCreditCard createFromParcel(Parcel in) {
		return new DTEPaymentMethodCreditCard(in);
	}

	public DTEPaymentMethodCreditCard[] newArray(int size) {
		return new DTEPaymentMethodCreditCard[size];
	}
}
