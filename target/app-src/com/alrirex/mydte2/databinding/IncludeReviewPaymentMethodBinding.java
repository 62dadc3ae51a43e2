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
 * Holds the views of include_review_payment_method. Every field is set once in bind() and never
 * reassigned, so none is null after construction.
 */
public final class IncludeReviewPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivEditPaymentMethod;

  @NonNull
  public final ViewProcessingFeeLineItemBinding processingFeeLine;

  @NonNull
  public final AppCompatTextView tvCardOrBankNumber;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  private IncludeReviewPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull ImageView ivCardType, @NonNull ImageView ivEditPaymentMethod,
      @NonNull ViewProcessingFeeLineItemBinding processingFeeLine,
      @NonNull AppCompatTextView tvCardOrBankNumber,
      @NonNull AppCompatTextView tvPaymentMethodLabel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivCardType = ivCardType;
    this.ivEditPaymentMethod = ivEditPaymentMethod;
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
  public static IncludeReviewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReviewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view by hand, so a given parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.include_review_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReviewPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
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

      View processingFeeLine = ViewBindings.findChildViewById(rootView, R.id.processing_fee_line);
      if (processingFeeLine == null) {
        id = R.id.processing_fee_line;
        break missingId;
      }
      // The nested binding is built at once. A view missing inside the fee line throws from its
      // own bind() before the later siblings here are checked.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IncludeReviewPaymentMethodBinding((ConstraintLayout) rootView, divider1,
          ivCardType, ivEditPaymentMethod, binding_processingFeeLine, tvCardOrBankNumber,
          tvPaymentMethodLabel);
    }
    // getResourceName gives the id's full "package:type/name" form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
