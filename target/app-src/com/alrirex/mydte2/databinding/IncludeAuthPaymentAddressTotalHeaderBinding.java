package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Header with the account number, two address lines, amount due and due date.
 * IncludeAuthPaymentAmountViewBinding also binds it as paymentHeader, so that layout's header
 * include must pass these lookups too.
 */
public final class IncludeAuthPaymentAddressTotalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView address1;

  @NonNull
  public final AppCompatTextView address2;

  @NonNull
  public final AppCompatTextView currentAmountDue;

  @NonNull
  public final TextView dueDate;

  private IncludeAuthPaymentAddressTotalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView address1,
      @NonNull AppCompatTextView address2, @NonNull AppCompatTextView currentAmountDue,
      @NonNull TextView dueDate) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address1 = address1;
    this.address2 = address2;
    this.currentAmountDue = currentAmountDue;
    this.dueDate = dueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthPaymentAddressTotalHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthPaymentAddressTotalHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_auth_payment_address_total_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthPaymentAddressTotalHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The four AppCompatTextView fields share one type, so a mixed-up id or argument here
      // compiles and silently binds the wrong text.
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address1;
      AppCompatTextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      AppCompatTextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.current_amount_due;
      AppCompatTextView currentAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountDue == null) {
        break missingId;
      }

      id = R.id.due_date;
      // dueDate is typed as a plain TextView, unlike its siblings. The due_date view in the layout
      // therefore only needs to be a TextView.
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast, including when this class is bound
      // as a nested header.
      return new IncludeAuthPaymentAddressTotalHeaderBinding((ConstraintLayout) rootView,
          accountNumber, address1, address2, currentAmountDue, dueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
