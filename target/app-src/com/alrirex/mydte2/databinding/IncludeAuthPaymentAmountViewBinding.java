package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds include_auth_payment_amount_view. Its payment header is a nested
 * IncludeAuthPaymentAddressTotalHeaderBinding, so that include's root must be a ConstraintLayout.
 */
public final class IncludeAuthPaymentAmountViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final TextInputEditText paymentAmount;

  @NonNull
  public final TextInputLayout paymentAmountLabel;

  @NonNull
  public final IncludeAuthPaymentAddressTotalHeaderBinding paymentHeader;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeAuthPaymentAmountViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull BannerLayout cutoffBanner,
      @NonNull TextInputEditText paymentAmount, @NonNull TextInputLayout paymentAmountLabel,
      @NonNull IncludeAuthPaymentAddressTotalHeaderBinding paymentHeader,
      @NonNull CustomProgressBar progressTracker, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cutoffBanner = cutoffBanner;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLabel = paymentAmountLabel;
    this.paymentHeader = paymentHeader;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthPaymentAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthPaymentAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_auth_payment_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthPaymentAmountViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The Barrier is only a layout helper but is still required. Removing it from the layout
      // makes bind throw on this first lookup.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextInputEditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      // paymentAmountLabel and paymentAmount are separate lookups, so both ids must be present in
      // the layout.
      id = R.id.payment_amount_label;
      TextInputLayout paymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.payment_header;
      View paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }
      // A view missing inside the header throws from the header's own bind, naming its inner id
      // rather than payment_header.
      IncludeAuthPaymentAddressTotalHeaderBinding binding_paymentHeader = IncludeAuthPaymentAddressTotalHeaderBinding.bind(paymentHeader);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws after all lookups have passed.
      return new IncludeAuthPaymentAmountViewBinding((NestedScrollView) rootView, barrier,
          cutoffBanner, paymentAmount, paymentAmountLabel, binding_paymentHeader, progressTracker,
          screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
