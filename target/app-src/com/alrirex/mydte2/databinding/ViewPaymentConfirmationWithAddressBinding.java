package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds typed references to the views of view_payment_confirmation_with_address. Only bind calls
 * the private constructor, and bind throws before it can pass a null, so every field is non-null.
 */
public final class ViewPaymentConfirmationWithAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView confirmationNumber;

  private ViewPaymentConfirmationWithAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView address,
      @NonNull AppCompatTextView confirmationNumber) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.confirmationNumber = confirmationNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, so whoever
   * adds this view later must supply them.
   */
  @NonNull
  public static ViewPaymentConfirmationWithAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ViewPaymentConfirmationWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the layout's own root, not parent, which bind needs; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_payment_confirmation_with_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentConfirmationWithAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, R.id.account_number);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.confirmation_number;
      AppCompatTextView confirmationNumber = ViewBindings.findChildViewById(rootView, R.id.confirmation_number);
      if (confirmationNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewPaymentConfirmationWithAddressBinding((ConstraintLayout) rootView, accountNumber,
          address, confirmationNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
