/*
 * Inflates or binds the scheduled-payment amount screen and keeps typed bindings for its two
 * includes. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and pass it to bind. bind finds payment_view and then payment_footer under the root and
 * binds each include with its own binding class. It then stores both, with the root cast to
 * ConstraintLayout. A missing include stops bind with a NullPointerException naming that id.
 */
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
 * Binds fragment_scheduled_payment_payment_amount, a ConstraintLayout holding the payment amount view and
 * an included continue-button footer.
 */
public final class FragmentScheduledPaymentPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAuthPaymentAmountViewBinding paymentView;

  @NonNull
  public final IncludeContinueButtonFooterBinding paymentFooter;

  private FragmentScheduledPaymentPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAuthPaymentAmountViewBinding paymentView,
      @NonNull IncludeContinueButtonFooterBinding paymentFooter) {
    this.rootView = rootView;
    this.paymentView = paymentView;
    this.paymentFooter = paymentFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the inflater always gets false and returns the
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_payment_amount, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentAmountBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so breaking out of the labeled block lets the shared throw
    // below report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.payment_view;
      View paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }
      IncludeAuthPaymentAmountViewBinding binding_paymentView = IncludeAuthPaymentAmountViewBinding.bind(paymentView);

      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      IncludeContinueButtonFooterBinding binding_paymentFooter = IncludeContinueButtonFooterBinding.bind(paymentFooter);

      return new FragmentScheduledPaymentPaymentAmountBinding((ConstraintLayout) rootView, binding_paymentView, binding_paymentFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
