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
 * Binding for fragment_bulk_review_payment. It holds the shared payment footer and the review
 * section, and neither may be absent.
 */
public final class FragmentBulkReviewPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding paymentFooter;

  @NonNull
  public final IncludeBulkPayReviewPaymentViewBinding reviewPaymentView;

  private FragmentBulkReviewPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinuePaymentTotalFooterBinding paymentFooter,
      @NonNull IncludeBulkPayReviewPaymentViewBinding reviewPaymentView) {
    this.rootView = rootView;
    this.paymentFooter = paymentFooter;
    this.reviewPaymentView = reviewPaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkReviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the inflated layout rather than at parent, so bind
    // always gets the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_bulk_review_payment, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkReviewPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The footer is checked before the review view, so with both missing the error names
      // payment_footer.
      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      IncludeContinuePaymentTotalFooterBinding binding_paymentFooter = IncludeContinuePaymentTotalFooterBinding.bind(paymentFooter);

      id = R.id.review_payment_view;
      View reviewPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentView == null) {
        break missingId;
      }
      IncludeBulkPayReviewPaymentViewBinding binding_reviewPaymentView = IncludeBulkPayReviewPaymentViewBinding.bind(reviewPaymentView);

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentBulkReviewPaymentBinding((ConstraintLayout) rootView,
          binding_paymentFooter, binding_reviewPaymentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
