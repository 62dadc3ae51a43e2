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
 * {@link FragmentBulkDateBinding} binding implementation for {@code R.layout.fragment_bulk_date}.
 */
public final class FragmentBulkDateBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's root type
     * must match.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same include binding type as the auth-pay date screen. Here it sits under
     * R.id.payment_dates.
     */
    @NonNull
    public final IncludeAuthPaymentDateViewBinding paymentDates;

    @NonNull
    public final IncludeContinuePaymentTotalFooterBinding paymentFooter;

    private FragmentBulkDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeAuthPaymentDateViewBinding paymentDates,
            @NonNull IncludeContinuePaymentTotalFooterBinding paymentFooter) {
        this.rootView = rootView;
        this.paymentDates = paymentDates;
        this.paymentFooter = paymentFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBulkDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBulkDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params. The root is added below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bulk_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBulkDateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run dates first, then footer. The first null breaks to the throw, leaving id at
        // that view.
        missingId: {
            id = R.id.payment_dates;
            View paymentDates = ViewBindings.findChildViewById(rootView, id);
            if (paymentDates == null) {
                break missingId;
            }
            IncludeAuthPaymentDateViewBinding binding_paymentDates = IncludeAuthPaymentDateViewBinding.bind(paymentDates);

            // The footer here is R.id.payment_footer, not R.id.footer as on the auth-pay screens.
            id = R.id.payment_footer;
            View paymentFooter = ViewBindings.findChildViewById(rootView, id);
            if (paymentFooter == null) {
                break missingId;
            }
            IncludeContinuePaymentTotalFooterBinding binding_paymentFooter = IncludeContinuePaymentTotalFooterBinding.bind(paymentFooter);

            return new FragmentBulkDateBinding((ConstraintLayout) rootView, binding_paymentDates,
                    binding_paymentFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
