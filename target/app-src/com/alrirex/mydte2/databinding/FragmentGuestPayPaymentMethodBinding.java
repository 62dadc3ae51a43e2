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
 * Holds the views of fragment_guest_pay_payment_method. It reuses the payment-total footer type
 * also used by the review screen.
 */
public final class FragmentGuestPayPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding footer;

  @NonNull
  public final IncludeGuestPaymentMethodViewBinding paymentMethod;

  private FragmentGuestPayPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinuePaymentTotalFooterBinding footer,
      @NonNull IncludeGuestPaymentMethodViewBinding paymentMethod) {
    this.rootView = rootView;
    this.footer = footer;
    this.paymentMethod = paymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPayPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPayPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can provide layout params. Attaching needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_guest_pay_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPayPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: footer is checked first, so if both are missing, the
    // message names footer, not payment_method.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // This bind runs only after the footer view was found, so it never receives null.
      IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);

      id = R.id.payment_method;
      View paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }
      IncludeGuestPaymentMethodViewBinding binding_paymentMethod = IncludeGuestPaymentMethodViewBinding.bind(paymentMethod);

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGuestPayPaymentMethodBinding((ConstraintLayout) rootView, binding_footer,
          binding_paymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
