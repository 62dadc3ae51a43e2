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
 * {@link FragmentBulkPaymentAmountBinding} binding implementation for {@code R.layout.fragment_bulk_payment_amount}.
 */
public final class FragmentBulkPaymentAmountBinding implements ViewBinding {
    /**
     * Root of the inflated layout. The cast in bind fixes the layout's root element as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeBulkPayPaymentAmountViewsBinding amountViews;

    /**
     * A continue-button footer under R.id.payment_footer, not the payment-total footer used on the
     * date screens.
     */
    @NonNull
    public final IncludeContinueButtonFooterBinding paymentFooter;

    private FragmentBulkPaymentAmountBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeBulkPayPaymentAmountViewsBinding amountViews,
            @NonNull IncludeContinueButtonFooterBinding paymentFooter) {
        this.rootView = rootView;
        this.amountViews = amountViews;
        this.paymentFooter = paymentFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBulkPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped. The caller sets layout
        // params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBulkPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent supplies layout params. The root is attached afterwards
        // only on request.
        View root = inflater.inflate(R.layout.fragment_bulk_payment_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBulkPaymentAmountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The amount views are checked before the footer. The first missing one breaks to the
        // throw with id naming it.
        missingId: {
            id = R.id.amount_views;
            View amountViews = ViewBindings.findChildViewById(rootView, id);
            if (amountViews == null) {
                break missingId;
            }
            // The nested bind also checks the include's inner views and may throw for one of them.
            IncludeBulkPayPaymentAmountViewsBinding binding_amountViews = IncludeBulkPayPaymentAmountViewsBinding.bind(amountViews);

            id = R.id.payment_footer;
            View paymentFooter = ViewBindings.findChildViewById(rootView, id);
            if (paymentFooter == null) {
                break missingId;
            }
            IncludeContinueButtonFooterBinding binding_paymentFooter = IncludeContinueButtonFooterBinding.bind(paymentFooter);

            return new FragmentBulkPaymentAmountBinding((ConstraintLayout) rootView,
                    binding_amountViews, binding_paymentFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
