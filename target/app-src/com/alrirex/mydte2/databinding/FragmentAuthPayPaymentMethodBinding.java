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
 * {@link FragmentAuthPayPaymentMethodBinding} binding implementation for {@code R.layout.fragment_auth_pay_payment_method}.
 */
public final class FragmentAuthPayPaymentMethodBinding implements ViewBinding {
    /**
     * Root of the inflated layout. The cast in bind ties this to a ConstraintLayout root element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The footer is looked up before methodViews. When both are absent, the error names
     * R.id.footer.
     */
    @NonNull
    public final IncludeContinuePaymentTotalFooterBinding footer;

    @NonNull
    public final IncludeAuthPaymentMethodViewsBinding methodViews;

    private FragmentAuthPayPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeContinuePaymentTotalFooterBinding footer,
            @NonNull IncludeAuthPaymentMethodViewsBinding methodViews) {
        this.rootView = rootView;
        this.footer = footer;
        this.methodViews = methodViews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthPayPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not applied. The caller sets
        // layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthPayPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent supplies layout params. addView below attaches it
        // only on request.
        View root = inflater.inflate(R.layout.fragment_auth_pay_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthPayPaymentMethodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and reaches the throw. id holds the view
        // that was not found.
        missingId: {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);

            id = R.id.method_views;
            View methodViews = ViewBindings.findChildViewById(rootView, id);
            if (methodViews == null) {
                break missingId;
            }
            // The nested bind checks the include's own views and may throw for one of them
            // instead.
            IncludeAuthPaymentMethodViewsBinding binding_methodViews = IncludeAuthPaymentMethodViewsBinding.bind(methodViews);

            return new FragmentAuthPayPaymentMethodBinding((ConstraintLayout) rootView,
                    binding_footer, binding_methodViews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
