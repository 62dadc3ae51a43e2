/*
 * Holds an account's billing balance, turns its raw fields into display text for the amount due,
 * and passes it between Android components as a Parcelable. Getters for the date fields trim the
 * text and replace null with an empty string. The display prefix and suffix fall back to default
 * wording when their fields are blank. The suffix falls back to a due-date sentence built through
 * DateUtils.isoToMonthDayYear, which hasValidDueDate also relies on. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.alrirex.mydte.models.account.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.models.payment.DTEBalanceMessage;
import com.alrirex.mydte.models.payment.DTEPaymentHistoryEntry;
import com.alrirex.mydte.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class Balance implements Parcelable {

  /**
   * The Android framework finds this public static field when it reads a Balance back from a
   * Parcel. BalanceCreator forwards to the package-private Parcel constructor.
   */
  public static Parcelable.Creator<Balance> CREATOR = new BalanceCreator();

  private double totalAmountDue;
  private String totalAmountDuePrefix;
  private String totalAmountDueSuffix;
  private double pendingAmount;
  private double pastDueAmount;
  private String pastDueSince;
  private String dueDate;

  private DTEPaymentHistoryEntry lastPayment;
  private List<DTEBalanceMessage> messages;

  public double getTotalAmountDue() {
    return totalAmountDue;
  }

  public void setTotalAmountDue(double totalAmountDue) {
    this.totalAmountDue = totalAmountDue;
  }

  public double getPendingAmount() {
    return pendingAmount;
  }

  public double getPastDueAmount() {
    return pastDueAmount;
  }

  public String getPastDueSince() {
    return pastDueSince == null ? "" : pastDueSince.trim();
  }

  public String getDueDate() {
    return dueDate == null ? "" : dueDate.trim();
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  /**
   * True only when the trimmed due date converts to a non-empty month-day-year string, so a null,
   * blank or unparsable date gives false.
   */
  public boolean hasValidDueDate() {
    return !DateUtils.isoToMonthDayYear(getDueDate()).isEmpty();
  }

  public void setTotalAmountDuePrefix(String totalAmountDuePrefix) {
    this.totalAmountDuePrefix = totalAmountDuePrefix;
  }

  public void setTotalAmountDueSuffix(String totalAmountDueSuffix) {
    this.totalAmountDueSuffix = totalAmountDueSuffix;
  }

  public boolean hasTotalAmountDueDisplaySuffix() {
    return !getTotalAmountDueDisplaySuffix().isEmpty();
  }

  /**
   * A non-blank stored suffix wins and is returned untrimmed. Otherwise a formatted due date
   * yields "is due by " plus that date, and with neither the result is empty, which makes
   * hasTotalAmountDueDisplaySuffix false.
   */
  public String getTotalAmountDueDisplaySuffix() {
    String result = "";
    if (totalAmountDueSuffix != null && !totalAmountDueSuffix.trim().isEmpty()) {
      result = totalAmountDueSuffix;
    } else {
      String dueDate = DateUtils.isoToMonthDayYear(getDueDate());
      if (!dueDate.isEmpty()) {
        result = "is due by " + dueDate;
      }
    }
    return result;
  }

  /**
   * A prefix that is null or only whitespace is replaced by the fixed label, so callers always get
   * text to show.
   */
  public String getTotalAmountDueDisplayPrefix() {
    return totalAmountDuePrefix != null && !totalAmountDuePrefix.trim().isEmpty()
        ? totalAmountDuePrefix
        : "Total Amount Due:";
  }

  public List<DTEBalanceMessage> getMessages() {
    // A fresh empty list is returned when none was set, so anything added to it is not kept in the
    // object.
    return messages == null ? new ArrayList<>() : messages;
  }

  public DTEPaymentHistoryEntry getLastPayment() {
    return lastPayment;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(totalAmountDue);
    dest.writeString(totalAmountDuePrefix);
    dest.writeString(totalAmountDueSuffix);
    dest.writeDouble(pendingAmount);
    dest.writeDouble(pastDueAmount);
    dest.writeString(pastDueSince);
    dest.writeString(dueDate);
    dest.writeParcelable(lastPayment, 0);
    dest.writeList(messages);
  }

  public Balance() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; swapping any two would misread
   * every field after them.
   */
  Balance(Parcel in) {
    totalAmountDue = in.readDouble();
    totalAmountDuePrefix = in.readString();
    totalAmountDueSuffix = in.readString();
    pendingAmount = in.readDouble();
    pastDueAmount = in.readDouble();
    pastDueSince = in.readString();
    dueDate = in.readString();
    lastPayment = in.readParcelable(DTEPaymentHistoryEntry.class.getClassLoader());
    // readList appends into an existing list, so the list is created first and messages is never
    // null after this constructor.
    messages = new ArrayList<>();
    in.readList(messages, DTEBalanceMessage.class.getClassLoader());
  }
}
