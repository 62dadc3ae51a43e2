package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds the account number text and logo of view_payment_method_icon_acct_number. Instances exist
 * only with both views present.
 */
public final class ViewPaymentMethodIconAcctNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentMethodAccountNumber;

  @NonNull
  public final AppCompatImageView paymentMethodLogo;

  private ViewPaymentMethodIconAcctNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentMethodAccountNumber,
      @NonNull AppCompatImageView paymentMethodLogo) {
    this.rootView = rootView;
    this.paymentMethodAccountNumber = paymentMethodAccountNumber;
    this.paymentMethodLogo = paymentMethodLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodIconAcctNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped; the caller sets layout params when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodIconAcctNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the layout root as the value passed to
    // bind, since inflating with attach true would return parent.
    View root = inflater.inflate(R.layout.view_payment_method_icon_acct_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentMethodIconAcctNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the message names
      // payment_method_account_number, not payment_method_logo.
      id = R.id.payment_method_account_number;
      AppCompatTextView paymentMethodAccountNumber = ViewBindings.findChildViewById(rootView, R.id.payment_method_account_number);
      if (paymentMethodAccountNumber == null) {
        break missingId;
      }

      id = R.id.payment_method_logo;
      AppCompatImageView paymentMethodLogo = ViewBindings.findChildViewById(rootView, R.id.payment_method_logo);
      if (paymentMethodLogo == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewPaymentMethodIconAcctNumberBinding((ConstraintLayout) rootView,
          paymentMethodAccountNumber, paymentMethodLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
