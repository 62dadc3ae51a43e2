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
 * {@link FragmentAuthPayPaymentDateBinding} binding implementation for {@code R.layout.fragment_auth_pay_payment_date}.
 */
public final class FragmentAuthPayPaymentDateBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's root element
     * must stay that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the include under R.id.date_views. Its own required views are checked when this
     * binding is built.
     */
    @NonNull
    public final IncludeAuthPaymentDateViewBinding dateViews;

    @NonNull
    public final IncludeContinuePaymentTotalFooterBinding footer;

    private FragmentAuthPayPaymentDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeAuthPaymentDateViewBinding dateViews,
            @NonNull IncludeContinuePaymentTotalFooterBinding footer) {
        this.rootView = rootView;
        this.dateViews = dateViews;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthPayPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved, so the caller provides
        // layout params when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthPayPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent still supplies layout params. The root is added
        // separately when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auth_pay_payment_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthPayPaymentDateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order. The first missing one breaks to the throw with id left at
        // that view, so only one absence is ever reported.
        missingId: {
            id = R.id.date_views;
            View dateViews = ViewBindings.findChildViewById(rootView, id);
            if (dateViews == null) {
                break missingId;
            }
            IncludeAuthPaymentDateViewBinding binding_dateViews = IncludeAuthPaymentDateViewBinding.bind(dateViews);

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);

            return new FragmentAuthPayPaymentDateBinding((ConstraintLayout) rootView,
                    binding_dateViews, binding_footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
