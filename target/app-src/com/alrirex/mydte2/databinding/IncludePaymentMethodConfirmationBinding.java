package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of include_payment_method_confirmation. Every field is non-null, because bind
 * either finds all of them or throws.
 */
public final class IncludePaymentMethodConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout inlineMessageContainer;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvAmountTotal;

  @NonNull
  public final AppCompatTextView tvCardOrBankNumber;

  @NonNull
  public final AppCompatTextView tvConfirmationNumber;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  @NonNull
  public final ViewProcessingFeeLineItemBinding tvProcessingFeeLine;

  private IncludePaymentMethodConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout inlineMessageContainer,
      @NonNull ImageView ivCardType, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvAmountTotal, @NonNull AppCompatTextView tvCardOrBankNumber,
      @NonNull AppCompatTextView tvConfirmationNumber, @NonNull AppCompatTextView tvErrorMessage,
      @NonNull AppCompatTextView tvPaymentMethodLabel,
      @NonNull ViewProcessingFeeLineItemBinding tvProcessingFeeLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.inlineMessageContainer = inlineMessageContainer;
    this.ivCardType = ivCardType;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCardOrBankNumber = tvCardOrBankNumber;
    this.tvConfirmationNumber = tvConfirmationNumber;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvProcessingFeeLine = tvProcessingFeeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludePaymentMethodConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params and attaching is done separately below. Passing attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static IncludePaymentMethodConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_method_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the first absent id is the one reported. A view found under an
   * id but of another class, or a root that is not a ConstraintLayout, throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static IncludePaymentMethodConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inline_message_container;
      LinearLayout inlineMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineMessageContainer == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      AppCompatTextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_or_bank_number;
      AppCompatTextView tvCardOrBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOrBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_number;
      AppCompatTextView tvConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      // The fee line is an included layout and is bound through its own binding. A view missing
      // inside it throws from that bind before the root cast here is reached.
      id = R.id.tv_processing_fee_line;
      View tvProcessingFeeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFeeLine == null) {
        break missingId;
      }
      ViewProcessingFeeLineItemBinding binding_tvProcessingFeeLine = ViewProcessingFeeLineItemBinding.bind(tvProcessingFeeLine);

      return new IncludePaymentMethodConfirmationBinding((ConstraintLayout) rootView, guideline,
          inlineMessageContainer, ivCardType, tvAmountLabel, tvAmountTotal, tvCardOrBankNumber,
          tvConfirmationNumber, tvErrorMessage, tvPaymentMethodLabel, binding_tvProcessingFeeLine);
    }
    // getResourceName gives the full package:id/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
