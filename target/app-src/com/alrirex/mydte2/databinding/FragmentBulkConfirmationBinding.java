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
 * {@link FragmentBulkConfirmationBinding} binding implementation for {@code R.layout.fragment_bulk_confirmation}.
 */
public final class FragmentBulkConfirmationBinding implements ViewBinding {
    /**
     * Root of the inflated layout. The cast in bind requires a ConstraintLayout root element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the include under R.id.confirmation_views. Its inner views are checked
     * when this binding is built.
     */
    @NonNull
    public final IncludeBulkPayConfirmationViewsBinding confirmationViews;

    @NonNull
    public final IncludeMakeAnotherPaymentConfirmationFooterBinding footer;

    private FragmentBulkConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeBulkPayConfirmationViewsBinding confirmationViews,
            @NonNull IncludeMakeAnotherPaymentConfirmationFooterBinding footer) {
        this.rootView = rootView;
        this.confirmationViews = confirmationViews;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBulkConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved. The caller supplies
        // layout params when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBulkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent still provides layout params. addView attaches it
        // only when asked.
        View root = inflater.inflate(R.layout.fragment_bulk_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBulkConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks to the throw with id naming the missing view. Later
        // lookups are skipped.
        missingId: {
            id = R.id.confirmation_views;
            View confirmationViews = ViewBindings.findChildViewById(rootView, id);
            if (confirmationViews == null) {
                break missingId;
            }
            IncludeBulkPayConfirmationViewsBinding binding_confirmationViews = IncludeBulkPayConfirmationViewsBinding.bind(confirmationViews);

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // The footer include has its own binding type and is checked inside its own bind.
            IncludeMakeAnotherPaymentConfirmationFooterBinding binding_footer = IncludeMakeAnotherPaymentConfirmationFooterBinding.bind(footer);

            return new FragmentBulkConfirmationBinding((ConstraintLayout) rootView,
                    binding_confirmationViews, binding_footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
