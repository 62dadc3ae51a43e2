package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Typed access to include_guest_payment_confirmation_view. It wraps a NestedScrollView root with
 * two nested bindings, a ComposeView and several text and image views. None of the fields is ever
 * null on a constructed instance.
 */
public final class IncludeGuestPaymentConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivConfirmationLogo;

  @NonNull
  public final ViewPaymentConfirmationWithAddressBinding paymentConfirmation;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatTextView paymentDateLabel;

  @NonNull
  public final ComposeView paymentLedger;

  @NonNull
  public final AppCompatTextView paymentMethodAccountNumber;

  @NonNull
  public final AppCompatTextView paymentMethodLabel;

  @NonNull
  public final AppCompatImageView paymentMethodLogo;

  @NonNull
  public final IncludeAmountWithProcessingFeeViewBinding processingFeeView;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView tvConfirmationSubtitle;

  @NonNull
  public final AppCompatTextView tvPaymentConfirmationMessage;

  private IncludeGuestPaymentConfirmationViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivConfirmationLogo,
      @NonNull ViewPaymentConfirmationWithAddressBinding paymentConfirmation,
      @NonNull AppCompatTextView paymentDate, @NonNull AppCompatTextView paymentDateLabel,
      @NonNull ComposeView paymentLedger, @NonNull AppCompatTextView paymentMethodAccountNumber,
      @NonNull AppCompatTextView paymentMethodLabel,
      @NonNull AppCompatImageView paymentMethodLogo,
      @NonNull IncludeAmountWithProcessingFeeViewBinding processingFeeView,
      @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatTextView tvConfirmationSubtitle,
      @NonNull AppCompatTextView tvPaymentConfirmationMessage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivConfirmationLogo = ivConfirmationLogo;
    this.paymentConfirmation = paymentConfirmation;
    this.paymentDate = paymentDate;
    this.paymentDateLabel = paymentDateLabel;
    this.paymentLedger = paymentLedger;
    this.paymentMethodAccountNumber = paymentMethodAccountNumber;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodLogo = paymentMethodLogo;
    this.processingFeeView = processingFeeView;
    this.progressTracker = progressTracker;
    this.tvConfirmationSubtitle = tvConfirmationSubtitle;
    this.tvPaymentConfirmationMessage = tvPaymentConfirmationMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestPaymentConfirmationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned unattached and with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestPaymentConfirmationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation resolve layout params from it, while false keeps the result as
    // the layout root. Attaching, if wanted, happens next.
    View root = inflater.inflate(R.layout.include_guest_payment_confirmation_view, parent, false);
    if (attachToParent) {
      // This dereferences parent, so callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestPaymentConfirmationViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Its value when the labeled block is left by break is the
    // only input to the error message.
    int id;
    // Every required view is checked in turn. The first null jumps straight past the constructor
    // call to the throw.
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

      id = R.id.iv_confirmation_logo;
      ImageView ivConfirmationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmationLogo == null) {
        break missingId;
      }

      id = R.id.payment_confirmation;
      View paymentConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmation == null) {
        break missingId;
      }
      // The confirmation block is bound right away, and its own missing children throw from inside
      // that call. Later views in this layout are not checked in that case.
      ViewPaymentConfirmationWithAddressBinding binding_paymentConfirmation = ViewPaymentConfirmationWithAddressBinding.bind(paymentConfirmation);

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

      id = R.id.payment_ledger;
      // The ComposeView is found by id like any other child, and a missing one is reported the
      // same way.
      ComposeView paymentLedger = ViewBindings.findChildViewById(rootView, id);
      if (paymentLedger == null) {
        break missingId;
      }

      id = R.id.payment_method_account_number;
      AppCompatTextView paymentMethodAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAccountNumber == null) {
        break missingId;
      }

      id = R.id.payment_method_label;
      AppCompatTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.payment_method_logo;
      AppCompatImageView paymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.processing_fee_view;
      View processingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeView == null) {
        break missingId;
      }
      // The processing fee section is bound as a nested unit, with the same early-failure
      // behaviour as the confirmation block.
      IncludeAmountWithProcessingFeeViewBinding binding_processingFeeView = IncludeAmountWithProcessingFeeViewBinding.bind(processingFeeView);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_subtitle;
      AppCompatTextView tvConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_confirmation_message;
      AppCompatTextView tvPaymentConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConfirmationMessage == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root other than NestedScrollView throws
      // ClassCastException instead of NullPointerException.
      return new IncludeGuestPaymentConfirmationViewBinding((NestedScrollView) rootView, divider1,
          divider2, ivConfirmationLogo, binding_paymentConfirmation, paymentDate, paymentDateLabel,
          paymentLedger, paymentMethodAccountNumber, paymentMethodLabel, paymentMethodLogo,
          binding_processingFeeView, progressTracker, tvConfirmationSubtitle,
          tvPaymentConfirmationMessage);
    }
    // Control arrives here only through a break. If no view was missing, the return above has
    // already run.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
