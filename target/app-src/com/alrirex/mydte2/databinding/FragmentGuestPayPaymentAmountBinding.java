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
 * Holds the views of fragment_guest_pay_payment_amount. The footer and the amount section are
 * separate includes, and both are required.
 */
public final class FragmentGuestPayPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding paymentFooter;

  @NonNull
  public final IncludeGuestPayPaymentAmountViewBinding paymentViews;

  private FragmentGuestPayPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding paymentFooter,
      @NonNull IncludeGuestPayPaymentAmountViewBinding paymentViews) {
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
  public static FragmentGuestPayPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPayPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. When attachToParent is true, the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guest_pay_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPayPaymentAmountBinding bind(@NonNull View rootView) {
    int id;
    // The footer is looked up before the payment views. A layout missing both reports
    // payment_footer, since the block exits at the first miss.
    missingId: {
      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      // The child binding is created only after confirming that the include view exists.
      IncludeContinueButtonFooterBinding binding_paymentFooter = IncludeContinueButtonFooterBinding.bind(paymentFooter);

      id = R.id.payment_views;
      View paymentViews = ViewBindings.findChildViewById(rootView, id);
      if (paymentViews == null) {
        break missingId;
      }
      IncludeGuestPayPaymentAmountViewBinding binding_paymentViews = IncludeGuestPayPaymentAmountViewBinding.bind(paymentViews);

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentGuestPayPaymentAmountBinding((ConstraintLayout) rootView,
          binding_paymentFooter, binding_paymentViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
