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
 * Wraps include_amount_with_processing_fee_view. Both children are nested bindings, so this class
 * holds their binding objects, not the raw container views.
 */
public final class IncludeAmountWithProcessingFeeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPaymentAmountLineItemBinding paymentAmountLine;

  @NonNull
  public final ViewProcessingFeeLineItemBinding processingFeeLine;

  private IncludeAmountWithProcessingFeeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPaymentAmountLineItemBinding paymentAmountLine,
      @NonNull ViewProcessingFeeLineItemBinding processingFeeLine) {
    this.rootView = rootView;
    this.paymentAmountLine = paymentAmountLine;
    this.processingFeeLine = processingFeeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAmountWithProcessingFeeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAmountWithProcessingFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_amount_with_processing_fee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAmountWithProcessingFeeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.payment_amount_line;
      View paymentAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLine == null) {
        break missingId;
      }
      // Binding the nested layout here means a gap inside the payment amount line throws now,
      // before processing_fee_line is even searched.
      ViewPaymentAmountLineItemBinding binding_paymentAmountLine = ViewPaymentAmountLineItemBinding.bind(paymentAmountLine);

      id = R.id.processing_fee_line;
      View processingFeeLine = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeLine == null) {
        break missingId;
      }
      ViewProcessingFeeLineItemBinding binding_processingFeeLine = ViewProcessingFeeLineItemBinding.bind(processingFeeLine);

      // The root must be a ConstraintLayout, or this cast throws.
      return new IncludeAmountWithProcessingFeeViewBinding((ConstraintLayout) rootView,
          binding_paymentAmountLine, binding_processingFeeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
