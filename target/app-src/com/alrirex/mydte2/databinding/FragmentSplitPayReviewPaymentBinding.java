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
 * Holds the views of fragment_split_pay_review_payment. Instances come only from bind, so both
 * include bindings are always present.
 */
public final class FragmentSplitPayReviewPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeContinuePaymentTotalFooterBinding footer;

    @NonNull
    public final IncludeSplitPayPaymentReviewBinding reviewPaymentView;

    private FragmentSplitPayReviewPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeContinuePaymentTotalFooterBinding footer, @NonNull IncludeSplitPayPaymentReviewBinding reviewPaymentView) {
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
    public static FragmentSplitPayReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplitPayReviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params. Attaching
        // happens separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_split_pay_review_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplitPayReviewPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            // The footer is bound before review_payment_view is looked up, so a failure inside its
            // binding surfaces first.
            if (footer != null) {
                IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);
                id = R.id.review_payment_view;
                View reviewPaymentView = ViewBindings.findChildViewById(rootView, id);
                // If this lookup fails, control leaves the block without a break, and id still
                // holds review_payment_view, so the exception names that view.
                if (reviewPaymentView != null) {
                    IncludeSplitPayPaymentReviewBinding binding_reviewPaymentView = IncludeSplitPayPaymentReviewBinding.bind(reviewPaymentView);
                    return new FragmentSplitPayReviewPaymentBinding((ConstraintLayout) rootView, binding_footer, binding_reviewPaymentView);
                }
            }
            else {
                break missingId;
            }
        }
        // Reached when either lookup fails. id holds the one that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
