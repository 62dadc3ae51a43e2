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
 * Holds the views of include_payment_confirmation_method. Two of its fields are bindings of
 * included layouts rather than views.
 */
public final class IncludePaymentConfirmationMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPaymentMethodIconAcctNumberBinding paymentMethodIconWithAccountNumber;

  @NonNull
  public final AppCompatTextView paymentMethodLabel;

  @NonNull
  public final ConstraintLayout paymentMethodLine;

  @NonNull
  public final IncludeAmountWithProcessingFeeViewBinding processingFeeView;

  private IncludePaymentConfirmationMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPaymentMethodIconAcctNumberBinding paymentMethodIconWithAccountNumber,
      @NonNull AppCompatTextView paymentMethodLabel, @NonNull ConstraintLayout paymentMethodLine,
      @NonNull IncludeAmountWithProcessingFeeViewBinding processingFeeView) {
    this.rootView = rootView;
    this.paymentMethodIconWithAccountNumber = paymentMethodIconWithAccountNumber;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodLine = paymentMethodLine;
    this.processingFeeView = processingFeeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_confirmation_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentConfirmationMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Only the included layout's root is checked here. Its contents go through
      // ViewPaymentMethodIconAcctNumberBinding.bind, and any exception from that leaves this
      // method before the later lookups run.
      id = R.id.payment_method_icon_with_account_number;
      View paymentMethodIconWithAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIconWithAccountNumber == null) {
        break missingId;
      }
      ViewPaymentMethodIconAcctNumberBinding binding_paymentMethodIconWithAccountNumber = ViewPaymentMethodIconAcctNumberBinding.bind(paymentMethodIconWithAccountNumber);

      id = R.id.payment_method_label;
      AppCompatTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.payment_method_line;
      // This is found as a descendant, unlike the root. It is a separate ConstraintLayout inside
      // the layout.
      ConstraintLayout paymentMethodLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLine == null) {
        break missingId;
      }

      id = R.id.processing_fee_view;
      // Same as above for the processing fee layout, which is bound through
      // IncludeAmountWithProcessingFeeViewBinding.bind.
      View processingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeView == null) {
        break missingId;
      }
      IncludeAmountWithProcessingFeeViewBinding binding_processingFeeView = IncludeAmountWithProcessingFeeViewBinding.bind(processingFeeView);

      return new IncludePaymentConfirmationMethodBinding((ConstraintLayout) rootView,
          binding_paymentMethodIconWithAccountNumber, paymentMethodLabel, paymentMethodLine,
          binding_processingFeeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
