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
 * {@link FragmentAuthPayReviewPaymentBinding} binding implementation for {@code R.layout.fragment_auth_pay_review_payment}.
 */
public final class FragmentAuthPayReviewPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's root must
     * remain one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The footer is checked first. A layout missing both the footer and the review view reports
     * only R.id.footer.
     */
    @NonNull
    public final IncludeContinuePaymentTotalFooterBinding footer;

    @NonNull
    public final IncludeAuthPaymentReviewViewBinding reviewPaymentView;

    private FragmentAuthPayReviewPaymentBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentAuthPayReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped. The caller supplies
        // layout params when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthPayReviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so parent only provides layout params. The root is added by
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auth_pay_review_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthPayReviewPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // On the first null lookup, control breaks to the throw with id naming that view.
        // Remaining lookups are skipped.
        missingId: {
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
            // Binding the include here also checks its inner views, which may throw for an id
            // inside it.
            IncludeAuthPaymentReviewViewBinding binding_reviewPaymentView = IncludeAuthPaymentReviewViewBinding.bind(reviewPaymentView);

            return new FragmentAuthPayReviewPaymentBinding((ConstraintLayout) rootView,
                    binding_footer, binding_reviewPaymentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
