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
 * Binds fragment_auth_pay_payment_amount, a ConstraintLayout holding an included continue-button
 * footer and payment amount view.
 */
public final class FragmentAuthPayPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding paymentFooter;

  @NonNull
  public final IncludeAuthPaymentAmountViewBinding paymentView;

  private FragmentAuthPayPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding paymentFooter,
      @NonNull IncludeAuthPaymentAmountViewBinding paymentView) {
    this.rootView = rootView;
    this.paymentFooter = paymentFooter;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPayPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPayPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_pay_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPayPaymentAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // payment_footer is checked before payment_view, so if both are missing only payment_footer
      // is named.
      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      // The nested bind may throw first with an id from inside the included footer.
      IncludeContinueButtonFooterBinding binding_paymentFooter = IncludeContinueButtonFooterBinding.bind(paymentFooter);

      id = R.id.payment_view;
      View paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }
      IncludeAuthPaymentAmountViewBinding binding_paymentView = IncludeAuthPaymentAmountViewBinding.bind(paymentView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAuthPayPaymentAmountBinding((ConstraintLayout) rootView,
          binding_paymentFooter, binding_paymentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
