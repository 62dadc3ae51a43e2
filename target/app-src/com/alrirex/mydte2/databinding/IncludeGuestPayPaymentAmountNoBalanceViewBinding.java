package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds include_guest_pay_payment_amount_no_balance_view, whose root is a NestedScrollView.
 * paymentHeader is the nested address header binding.
 */
public final class IncludeGuestPayPaymentAmountNoBalanceViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText paymentAmount;

  @NonNull
  public final TextInputLayout paymentAmountLayout;

  @NonNull
  public final AppCompatTextView paymentAmountTitle;

  @NonNull
  public final IncludeGuestPayAddressHeaderBinding paymentHeader;

  @NonNull
  public final CustomProgressBar progressTracker;

  private IncludeGuestPayPaymentAmountNoBalanceViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText paymentAmount, @NonNull TextInputLayout paymentAmountLayout,
      @NonNull AppCompatTextView paymentAmountTitle,
      @NonNull IncludeGuestPayAddressHeaderBinding paymentHeader,
      @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLayout = paymentAmountLayout;
    this.paymentAmountTitle = paymentAmountTitle;
    this.paymentHeader = paymentHeader;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestPayPaymentAmountNoBalanceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestPayPaymentAmountNoBalanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_guest_pay_payment_amount_no_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestPayPaymentAmountNoBalanceViewBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error at the first absent child.
    int id;
    missingId: {
      id = R.id.payment_amount;
      TextInputEditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_layout;
      TextInputLayout paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLayout == null) {
        break missingId;
      }

      id = R.id.payment_amount_title;
      AppCompatTextView paymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitle == null) {
        break missingId;
      }

      // The header include is bound with IncludeGuestPayAddressHeaderBinding.bind, so a missing
      // header child such as address or flow throws from there. That error names the child, and
      // progress_tracker is never checked.
      id = R.id.payment_header;
      View paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }
      IncludeGuestPayAddressHeaderBinding binding_paymentHeader = IncludeGuestPayAddressHeaderBinding.bind(paymentHeader);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a NestedScrollView.
      return new IncludeGuestPayPaymentAmountNoBalanceViewBinding((NestedScrollView) rootView,
          paymentAmount, paymentAmountLayout, paymentAmountTitle, binding_paymentHeader,
          progressTracker);
    }
    // id is the last value set before the break, so the message names the first missing direct
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
