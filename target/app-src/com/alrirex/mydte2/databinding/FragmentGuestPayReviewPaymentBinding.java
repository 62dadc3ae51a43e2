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
 * Holds the views of fragment_guest_pay_review_payment. The footer shares its binding type with
 * the payment-method screen, but here it is found under review_footer.
 */
public final class FragmentGuestPayReviewPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding reviewFooter;

  @NonNull
  public final IncludeGuestPayReviewPaymentViewBinding reviewPaymentViews;

  private FragmentGuestPayReviewPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinuePaymentTotalFooterBinding reviewFooter,
      @NonNull IncludeGuestPayReviewPaymentViewBinding reviewPaymentViews) {
    this.rootView = rootView;
    this.reviewFooter = reviewFooter;
    this.reviewPaymentViews = reviewPaymentViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPayReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPayReviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the parent's layout params still apply. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guest_pay_review_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPayReviewPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. If review_footer is present but review_payment_views is
    // missing, the message names review_payment_views.
    missingId: {
      id = R.id.review_footer;
      View reviewFooter = ViewBindings.findChildViewById(rootView, id);
      if (reviewFooter == null) {
        break missingId;
      }
      IncludeContinuePaymentTotalFooterBinding binding_reviewFooter = IncludeContinuePaymentTotalFooterBinding.bind(reviewFooter);

      id = R.id.review_payment_views;
      View reviewPaymentViews = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentViews == null) {
        break missingId;
      }
      // This child binding is built only once its include view is confirmed non-null.
      IncludeGuestPayReviewPaymentViewBinding binding_reviewPaymentViews = IncludeGuestPayReviewPaymentViewBinding.bind(reviewPaymentViews);

      // The cast assumes a ConstraintLayout root.
      return new FragmentGuestPayReviewPaymentBinding((ConstraintLayout) rootView,
          binding_reviewFooter, binding_reviewPaymentViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
