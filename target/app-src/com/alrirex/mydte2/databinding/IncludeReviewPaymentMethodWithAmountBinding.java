package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of include_review_payment_method_with_amount. It has the same lookups as the
 * plain review binding, plus the payment amount line. Every field is set once in bind() and is
 * never null afterwards.
 */
public final class IncludeReviewPaymentMethodWithAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivEditPaymentMethod;

  @NonNull
  public final ViewPaymentAmountLineItemBinding paymentAmountLine;

  @NonNull
  public final ViewProcessingFeeLineItemBinding processingFeeLine;

  @NonNull
  public final AppCompatTextView tvCardOrBankNumber;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  private IncludeReviewPaymentMethodWithAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCardType, @NonNull ImageView ivEditPaymentMethod,
      @NonNull ViewPaymentAmountLineItemBinding paymentAmountLine,
      @NonNull ViewProcessingFeeLineItemBinding processingFeeLine,
      @NonNull AppCompatTextView tvCardOrBankNumber,
      @NonNull AppCompatTextView tvPaymentMethodLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCardType = ivCardType;
    this.ivEditPaymentMethod = ivEditPaymentMethod;
    this.paymentAmountLine = paymentAmountLine;
    this.processingFeeLine = processingFeeLine;
    this.tvCardOrBankNumber = tvCardOrBankNumber;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReviewPaymentMethodWithAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReviewPaymentMethodWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so a given parent still
    // supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_review_payment_method_with_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReviewPaymentMethodWithAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView ivCardType = ViewBindings.findChildViewById(rootView, R.id.iv_card_type);
      if (ivCardType == null) {
        id = R.id.iv_card_type;
        break missingId;
      }

      ImageView ivEditPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.iv_edit_payment_method);
      if (ivEditPaymentMethod == null) {
        id = R.id.iv_edit_payment_method;
        break missingId;
      }

      View paymentAmountLine = ViewBindings.findChildViewById(rootView, R.id.payment_amount_line);
      if (paymentAmountLine == null) {
        id = R.id.payment_amount_line;
        break missingId;
      }
      // The payment amount line is bound before the processing fee line. If both nested layouts
      // lack a view, only the amount line's error is reported.
      ViewPaymentAmountLineItemBinding binding_paymentAmountLine = ViewPaymentAmountLineItemBinding.bind(paymentAmountLine);

      View processingFeeLine = ViewBindings.findChildViewById(rootView, R.id.processing_fee_line);
      if (processingFeeLine == null) {
        id = R.id.processing_fee_line;
        break missingId;
      }
      ViewProcessingFeeLineItemBinding binding_processingFeeLine = ViewProcessingFeeLineItemBinding.bind(processingFeeLine);

      AppCompatTextView tvCardOrBankNumber = ViewBindings.findChildViewById(rootView, R.id.tv_card_or_bank_number);
      if (tvCardOrBankNumber == null) {
        id = R.id.tv_card_or_bank_number;
        break missingId;
      }

      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, R.id.tv_payment_method_label);
      if (tvPaymentMethodLabel == null) {
        id = R.id.tv_payment_method_label;
        break missingId;
      }

      // The layout's root must stay a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeReviewPaymentMethodWithAmountBinding((ConstraintLayout) rootView, divider,
          ivCardType, ivEditPaymentMethod, binding_paymentAmountLine, binding_processingFeeLine,
          tvCardOrBankNumber, tvPaymentMethodLabel);
    }
    // The id is turned into its "package:type/name" form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
