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
 * Typed references to the views of the include_auth_payment_review_view layout, whose root is a
 * NestedScrollView. There is no container field, so the root is reached only through getRoot.
 */
public final class IncludeAuthPaymentReviewViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivEditPaymentDate;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final ViewReviewPaymentBinding reviewPaymentDetailsView;

  @NonNull
  public final IncludeReviewPaymentMethodBinding reviewPaymentMethod;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final PaymentTermsAndConditionViewBinding termsConditionView;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvPaymentDateLabel;

  private IncludeAuthPaymentReviewViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivEditPaymentDate,
      @NonNull CustomProgressBar progressTracker,
      @NonNull ViewReviewPaymentBinding reviewPaymentDetailsView,
      @NonNull IncludeReviewPaymentMethodBinding reviewPaymentMethod,
      @NonNull AppCompatTextView screenTitle,
      @NonNull PaymentTermsAndConditionViewBinding termsConditionView,
      @NonNull AppCompatTextView tvPaymentDate, @NonNull AppCompatTextView tvPaymentDateLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivEditPaymentDate = ivEditPaymentDate;
    this.progressTracker = progressTracker;
    this.reviewPaymentDetailsView = reviewPaymentDetailsView;
    this.reviewPaymentMethod = reviewPaymentMethod;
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
  public static IncludeAuthPaymentReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthPaymentReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the layout root, not the parent, is what gets
    // bound. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.include_auth_payment_review_view, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthPaymentReviewViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception after a break names the missing view.
    int id;
    // The first null lookup in this order leaves the block. Later views are then not checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_edit_payment_date;
      ImageView ivEditPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPaymentDate == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // Three nested layouts (details, method and terms) are each found as a View and wrapped by
      // their own binding. Each nested bind can fail on its own missing views before this one
      // finishes.
      id = R.id.review_payment_details_view;
      View reviewPaymentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentDetailsView == null) {
        break missingId;
      }
      ViewReviewPaymentBinding binding_reviewPaymentDetailsView = ViewReviewPaymentBinding.bind(reviewPaymentDetailsView);

      id = R.id.review_payment_method;
      View reviewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentMethod == null) {
        break missingId;
      }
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

      // The root is cast only here. A root that is not a NestedScrollView throws
      // ClassCastException after all lookups have succeeded.
      return new IncludeAuthPaymentReviewViewBinding((NestedScrollView) rootView, divider, divider2,
          ivEditPaymentDate, progressTracker, binding_reviewPaymentDetailsView,
          binding_reviewPaymentMethod, screenTitle, binding_termsConditionView, tvPaymentDate,
          tvPaymentDateLabel);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
