package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds the zero-balance payment amount layout. Both included sections are required, so bind fails
 * outright instead of leaving a field null.
 */
public final class FragmentGuestPayZeroBalancePaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding paymentFooter;

  @NonNull
  public final IncludeGuestPayPaymentAmountNoBalanceViewBinding paymentViews;

  private FragmentGuestPayZeroBalancePaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding paymentFooter,
      @NonNull IncludeGuestPayPaymentAmountNoBalanceViewBinding paymentViews) {
    this.rootView = rootView;
    this.paymentFooter = paymentFooter;
    this.paymentViews = paymentViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPayZeroBalancePaymentAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPayZeroBalancePaymentAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, which bind expects. With true it
    // would return parent instead. The view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_guest_pay_zero_balance_payment_amount, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPayZeroBalancePaymentAmountBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // The footer is looked up first, so when both views are absent the error names
      // payment_footer.
      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      IncludeContinueButtonFooterBinding binding_paymentFooter = IncludeContinueButtonFooterBinding.bind(paymentFooter);

      id = R.id.payment_views;
      View paymentViews = ViewBindings.findChildViewById(rootView, id);
      if (paymentViews == null) {
        break missingId;
      }
      IncludeGuestPayPaymentAmountNoBalanceViewBinding binding_paymentViews = IncludeGuestPayPaymentAmountNoBalanceViewBinding.bind(paymentViews);

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentGuestPayZeroBalancePaymentAmountBinding((ConstraintLayout) rootView,
          binding_paymentFooter, binding_paymentViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
