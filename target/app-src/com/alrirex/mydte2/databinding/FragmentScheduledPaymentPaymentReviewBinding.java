package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the scheduled payment review layout: a footer and a review view, each wrapped in its own
 * include binding.
 */
public final class FragmentScheduledPaymentPaymentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding footer;

  @NonNull
  public final IncludeAuthPaymentReviewViewBinding reviewPaymentView;

  private FragmentScheduledPaymentPaymentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinuePaymentTotalFooterBinding footer,
      @NonNull IncludeAuthPaymentReviewViewBinding reviewPaymentView) {
    this.rootView = rootView;
    this.footer = footer;
    this.reviewPaymentView = reviewPaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to apply to, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs; attaching here would return
    // the parent instead. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_payment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);

      id = R.id.review_payment_view;
      View reviewPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentView == null) {
        break missingId;
      }
      IncludeAuthPaymentReviewViewBinding binding_reviewPaymentView = IncludeAuthPaymentReviewViewBinding.bind(reviewPaymentView);

      return new FragmentScheduledPaymentPaymentReviewBinding((ConstraintLayout) rootView,
          binding_footer, binding_reviewPaymentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
