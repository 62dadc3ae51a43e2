package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Typed access to include_guest_pay_review_payment_view. It holds four nested bindings (header,
 * payment method, terms, plus the progress tracker view) alongside plain text and image views. All
 * fields are non-null after bind succeeds.
 */
public final class IncludeGuestPayReviewPaymentViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivEditPayment;

  @NonNull
  public final AppCompatTextView outstandingBalance;

  @NonNull
  public final AppCompatTextView paymentAmount;

  @NonNull
  public final AppCompatTextView paymentAmountLabel;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatTextView paymentDateLabel;

  @NonNull
  public final IncludeGuestPayAddressHeaderBinding paymentHeader;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final IncludeReviewPaymentMethodBinding reviewPaymentMethod;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final PaymentTermsAndConditionViewBinding termsConditionView;

  @NonNull
  public final AppCompatTextView tvOutstandingBalanceLabel;

  private IncludeGuestPayReviewPaymentViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivEditPayment,
      @NonNull AppCompatTextView outstandingBalance, @NonNull AppCompatTextView paymentAmount,
      @NonNull AppCompatTextView paymentAmountLabel, @NonNull AppCompatTextView paymentDate,
      @NonNull AppCompatTextView paymentDateLabel,
      @NonNull IncludeGuestPayAddressHeaderBinding paymentHeader,
      @NonNull CustomProgressBar progressTracker,
      @NonNull IncludeReviewPaymentMethodBinding reviewPaymentMethod,
      @NonNull AppCompatTextView screenTitle,
      @NonNull PaymentTermsAndConditionViewBinding termsConditionView,
      @NonNull AppCompatTextView tvOutstandingBalanceLabel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivEditPayment = ivEditPayment;
    this.outstandingBalance = outstandingBalance;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLabel = paymentAmountLabel;
    this.paymentDate = paymentDate;
    this.paymentDateLabel = paymentDateLabel;
    this.paymentHeader = paymentHeader;
    this.progressTracker = progressTracker;
    this.reviewPaymentMethod = reviewPaymentMethod;
    this.screenTitle = screenTitle;
    this.termsConditionView = termsConditionView;
    this.tvOutstandingBalanceLabel = tvOutstandingBalanceLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestPayReviewPaymentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent. The root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestPayReviewPaymentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root itself. When
    // attaching is requested, it is done separately below.
    View root = inflater.inflate(R.layout.include_guest_pay_review_payment_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here rather than being ignored.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestPayReviewPaymentViewBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after any break it identifies the view that was
    // absent.
    int id;
    // Lookups run in field order and stop at the first miss. Reordering them changes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_edit_payment;
      ImageView ivEditPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPayment == null) {
        break missingId;
      }

      id = R.id.outstanding_balance;
      AppCompatTextView outstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (outstandingBalance == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      AppCompatTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_label;
      AppCompatTextView paymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.payment_date;
      AppCompatTextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_date_label;
      AppCompatTextView paymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLabel == null) {
        break missingId;
      }

      id = R.id.payment_header;
      View paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any view it requires must also be present. Otherwise
      // its own exception surfaces instead of the one below.
      IncludeGuestPayAddressHeaderBinding binding_paymentHeader = IncludeGuestPayAddressHeaderBinding.bind(paymentHeader);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.review_payment_method;
      View reviewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentMethod == null) {
        break missingId;
      }
      // This layout is bound as a unit, the same way as the header above. Its internal views are
      // checked by its own bind.
      IncludeReviewPaymentMethodBinding binding_reviewPaymentMethod = IncludeReviewPaymentMethodBinding.bind(reviewPaymentMethod);

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.terms_condition_view;
      View termsConditionView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionView == null) {
        break missingId;
      }
      // The terms section is bound the same way, and must contain every view its binding requires.
      PaymentTermsAndConditionViewBinding binding_termsConditionView = PaymentTermsAndConditionViewBinding.bind(termsConditionView);

      id = R.id.tv_outstanding_balance_label;
      AppCompatTextView tvOutstandingBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalanceLabel == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a NestedScrollView. Any other root type
      // throws ClassCastException.
      return new IncludeGuestPayReviewPaymentViewBinding((NestedScrollView) rootView, divider1,
          divider2, ivEditPayment, outstandingBalance, paymentAmount, paymentAmountLabel,
          paymentDate, paymentDateLabel, binding_paymentHeader, progressTracker,
          binding_reviewPaymentMethod, screenTitle, binding_termsConditionView,
          tvOutstandingBalanceLabel);
    }
    // Lookups are by child id only, and the root is not searched. The resource name gives a
    // readable id in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
