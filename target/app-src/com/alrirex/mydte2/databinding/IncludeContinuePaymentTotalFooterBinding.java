package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the button and the three value/label pairs (payment amount, processing fee, subtotal) of
 * include_continue_payment_total_footer. Every field is non-null once bind() returns.
 */
public final class IncludeContinuePaymentTotalFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountLabel;

  @NonNull
  public final TextView processingFee;

  @NonNull
  public final TextView processingFeeLabel;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalLabel;

  private IncludeContinuePaymentTotalFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton next, @NonNull TextView paymentAmount,
      @NonNull TextView paymentAmountLabel, @NonNull TextView processingFee,
      @NonNull TextView processingFeeLabel, @NonNull TextView subtotal,
      @NonNull TextView subtotalLabel) {
    this.rootView = rootView;
    this.next = next;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLabel = paymentAmountLabel;
    this.processingFee = processingFee;
    this.processingFeeLabel = processingFeeLabel;
    this.subtotal = subtotal;
    this.subtotalLabel = subtotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContinuePaymentTotalFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContinuePaymentTotalFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.include_continue_payment_total_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContinuePaymentTotalFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The button lives under the ID next and must be an AppCompatButton. Another view type under
      // that ID fails with ClassCastException.
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_label;
      TextView paymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.processing_fee;
      TextView processingFee = ViewBindings.findChildViewById(rootView, id);
      if (processingFee == null) {
        break missingId;
      }

      id = R.id.processing_fee_label;
      TextView processingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeLabel == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeContinuePaymentTotalFooterBinding((ConstraintLayout) rootView, next,
          paymentAmount, paymentAmountLabel, processingFee, processingFeeLabel, subtotal,
          subtotalLabel);
    }
    // Only a null lookup gets here, and id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
