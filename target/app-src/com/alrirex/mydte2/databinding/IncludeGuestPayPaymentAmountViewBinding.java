package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views of include_guest_pay_payment_amount_view. Every field is
 * assigned once, in bind, and is never null once construction returns.
 */
public final class IncludeGuestPayPaymentAmountViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final TextInputEditText etPaymentAmount;

  @NonNull
  public final View otherPaymentDivider;

  /**
   * Included layouts are exposed as their own binding objects, so their children are reached
   * through this field rather than by id here.
   */
  @NonNull
  public final IncludeGuestPayPayBalanceBinding payBalanceGroup;

  @NonNull
  public final IncludePayOtherAmountBinding payOtherGroup;

  @NonNull
  public final TextInputLayout paymentAmountLayout;

  @NonNull
  public final AppCompatTextView paymentAmountTitle;

  @NonNull
  public final IncludeGuestPayAddressHeaderBinding paymentHeader;

  @NonNull
  public final CustomProgressBar progressTracker;

  private IncludeGuestPayPaymentAmountViewBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerLayout cutoffBanner, @NonNull TextInputEditText etPaymentAmount,
      @NonNull View otherPaymentDivider, @NonNull IncludeGuestPayPayBalanceBinding payBalanceGroup,
      @NonNull IncludePayOtherAmountBinding payOtherGroup,
      @NonNull TextInputLayout paymentAmountLayout, @NonNull AppCompatTextView paymentAmountTitle,
      @NonNull IncludeGuestPayAddressHeaderBinding paymentHeader,
      @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.cutoffBanner = cutoffBanner;
    this.etPaymentAmount = etPaymentAmount;
    this.otherPaymentDivider = otherPaymentDivider;
    this.payBalanceGroup = payBalanceGroup;
    this.payOtherGroup = payOtherGroup;
    this.paymentAmountLayout = paymentAmountLayout;
    this.paymentAmountTitle = paymentAmountTitle;
    this.paymentHeader = paymentHeader;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestPayPaymentAmountViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestPayPaymentAmountViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_guest_pay_payment_amount_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestPayPaymentAmountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves the block with id still holding the lookup that failed. Reaching the end
    // of the block normally means every view was found.
    missingId: {
      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.et_payment_amount;
      TextInputEditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.other_payment_divider;
      View otherPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentDivider == null) {
        break missingId;
      }

      id = R.id.pay_balance_group;
      View payBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceGroup == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from that layout's own bind, before the
      // remaining lookups here run.
      IncludeGuestPayPayBalanceBinding binding_payBalanceGroup = IncludeGuestPayPayBalanceBinding.bind(payBalanceGroup);

      id = R.id.pay_other_group;
      View payOtherGroup = ViewBindings.findChildViewById(rootView, id);
      if (payOtherGroup == null) {
        break missingId;
      }
      IncludePayOtherAmountBinding binding_payOtherGroup = IncludePayOtherAmountBinding.bind(payOtherGroup);

      id = R.id.payment_amount_layout;
      TextInputLayout paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLayout == null) {
        break missingId;
      }

      id = R.id.payment_amount_title;
      AppCompatTextView paymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.payment_header;
      View paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }
      IncludeGuestPayAddressHeaderBinding binding_paymentHeader = IncludeGuestPayAddressHeaderBinding.bind(paymentHeader);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a view that is not a NestedScrollView throws
      // ClassCastException.
      return new IncludeGuestPayPaymentAmountViewBinding((NestedScrollView) rootView, cutoffBanner,
          etPaymentAmount, otherPaymentDivider, binding_payBalanceGroup, binding_payOtherGroup,
          paymentAmountLayout, paymentAmountTitle, binding_paymentHeader, progressTracker);
    }
    // This is reached only by a break, so the error names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
