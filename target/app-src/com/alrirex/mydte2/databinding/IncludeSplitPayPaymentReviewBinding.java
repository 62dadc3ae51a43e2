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
 * Holds typed references to the views of include_split_pay_payment_review, rooted at a
 * NestedScrollView. bind guarantees that every field, including the nested bindings, is non-null.
 */
public final class IncludeSplitPayPaymentReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivEditPaymentDate;

  /**
   * paymentMethod1 and paymentMethod2 share one binding type, so both included layouts need the
   * same inner ids.
   */
  @NonNull
  public final IncludeReviewPaymentMethodWithAmountBinding paymentMethod1;

  @NonNull
  public final IncludeReviewPaymentMethodWithAmountBinding paymentMethod2;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final ViewReviewPaymentBinding reviewPaymentDetailsView;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final PaymentTermsAndConditionViewBinding termsConditionView;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvPaymentDateLabel;

  private IncludeSplitPayPaymentReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider3, @NonNull ImageView ivEditPaymentDate,
      @NonNull IncludeReviewPaymentMethodWithAmountBinding paymentMethod1,
      @NonNull IncludeReviewPaymentMethodWithAmountBinding paymentMethod2,
      @NonNull CustomProgressBar progressTracker,
      @NonNull ViewReviewPaymentBinding reviewPaymentDetailsView,
      @NonNull AppCompatTextView screenTitle,
      @NonNull PaymentTermsAndConditionViewBinding termsConditionView,
      @NonNull AppCompatTextView tvPaymentDate, @NonNull AppCompatTextView tvPaymentDateLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider3 = divider3;
    this.ivEditPaymentDate = ivEditPaymentDate;
    this.paymentMethod1 = paymentMethod1;
    this.paymentMethod2 = paymentMethod2;
    this.progressTracker = progressTracker;
    this.reviewPaymentDetailsView = reviewPaymentDetailsView;
    this.screenTitle = screenTitle;
    this.termsConditionView = termsConditionView;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateLabel = tvPaymentDateLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplitPayPaymentReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplitPayPaymentReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then attaches it only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_split_pay_payment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplitPayPaymentReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves it naming the failed view for
    // the message below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_edit_payment_date;
      ImageView ivEditPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPaymentDate == null) {
        break missingId;
      }

      id = R.id.payment_method1;
      View paymentMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod1 == null) {
        break missingId;
      }
      // The nested bind runs right away, so a missing id inside the included layout throws from
      // there with that layout's id, before the later ids here are checked.
      IncludeReviewPaymentMethodWithAmountBinding binding_paymentMethod1 = IncludeReviewPaymentMethodWithAmountBinding.bind(paymentMethod1);

      id = R.id.payment_method2;
      View paymentMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod2 == null) {
        break missingId;
      }
      IncludeReviewPaymentMethodWithAmountBinding binding_paymentMethod2 = IncludeReviewPaymentMethodWithAmountBinding.bind(paymentMethod2);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.review_payment_details_view;
      View reviewPaymentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentDetailsView == null) {
        break missingId;
      }
      ViewReviewPaymentBinding binding_reviewPaymentDetailsView = ViewReviewPaymentBinding.bind(reviewPaymentDetailsView);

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
      PaymentTermsAndConditionViewBinding binding_termsConditionView = PaymentTermsAndConditionViewBinding.bind(termsConditionView);

      id = R.id.tv_payment_date;
      AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_date_label;
      AppCompatTextView tvPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateLabel == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type fails here with ClassCastException
      // after all lookups succeed.
      return new IncludeSplitPayPaymentReviewBinding((NestedScrollView) rootView, divider, divider3,
          ivEditPaymentDate, binding_paymentMethod1, binding_paymentMethod2, progressTracker,
          binding_reviewPaymentDetailsView, screenTitle, binding_termsConditionView, tvPaymentDate,
          tvPaymentDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
