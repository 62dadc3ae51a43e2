/*
 * Carries a guest's account details for payment and passes them between Android components as a
 * Parcelable. The details are a display account number, a payment token, a message about payment
 * restrictions, the balance, an address and the allowed payment types. The strings start as empty
 * strings on a new object, but a setter or a parcelled null can replace that. writeToParcel and
 * the Parcel constructor share one field order, so a new field must go at the same position in
 * both.
 */
package com.alrirex.mydte.models.account.guest;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestAccount implements Parcelable {

  public static Parcelable.Creator<GuestAccount> CREATOR = new GuestAccountCreator();

  private String displayAccountNumber = "";
  private String paymentToken = "";
  private String paymentRestrictedMessage = "";
  private double balance;
  private GuestAddress guestAddress;
  private String[] allowedPaymentTypes;

  public GuestAccount() {

  }

  GuestAccount(Parcel in) {
    displayAccountNumber = in.readString();
    paymentToken = in.readString();
    paymentRestrictedMessage = in.readString();
    balance = in.readDouble();
    guestAddress = in.readParcelable(GuestAddress.class.getClassLoader());
    // Reads the array that writeToParcel writes last. The address before it is loaded with
    // GuestAddress's class loader so that its own CREATOR can be found.
    allowedPaymentTypes = in.createStringArray();
  }

  public String getDisplayAccountNumber() {
    return displayAccountNumber;
  }

  public void setDisplayAccountNumber(String displayAccountNumber) {
    this.displayAccountNumber = displayAccountNumber;
  }

  public String getPaymentToken() {
    return paymentToken;
  }

  public String getPaymentRestrictedMessage() {
    return paymentRestrictedMessage;
  }

  public double getBalance() {
    return balance;
  }

  public void setBalance(double balance) {
    this.balance = balance;
  }

  public GuestAddress getGuestAddress() {
    return guestAddress;
  }

  public void setGuestAddress(GuestAddress guestAddress) {
    this.guestAddress = guestAddress;
  }

  public String[] getAllowedPaymentTypes() {
    return allowedPaymentTypes;
  }

  public void setAllowedPaymentTypes(String [] allowedPaymentTypes) {
    this.allowedPaymentTypes = allowedPaymentTypes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayAccountNumber);
    dest.writeString(paymentToken);
    dest.writeString(paymentRestrictedMessage);
    dest.writeDouble(balance);
    // The flags passed in are forwarded to the address's own writeToParcel.
    dest.writeParcelable(guestAddress, flags);
    dest.writeStringArray(allowedPaymentTypes);
  }
}
