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
 * {@link FragmentAutoPayEnrollmentBinding} binding implementation for {@code R.layout.fragment_auto_pay_enrollment}.
 */
public final class FragmentAutoPayEnrollmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout. The cast in bind requires the layout's root element to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The footer is a PaymentProgramEnrollFooterBinding, unlike the continue-style footers of
     * sibling screens. It is bound from the include under R.id.footer.
     */
    @NonNull
    public final PaymentProgramEnrollFooterBinding footer;

    @NonNull
    public final IncludeAutopayEnrollmentViewsBinding methodViews;

    private FragmentAutoPayEnrollmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PaymentProgramEnrollFooterBinding footer,
            @NonNull IncludeAutopayEnrollmentViewsBinding methodViews) {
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
    public static FragmentAutoPayEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have nothing to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoPayEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent supplies layout params. Attaching happens below and
        // only when requested.
        View root = inflater.inflate(R.layout.fragment_auto_pay_enrollment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoPayEnrollmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw with id naming the missing view. The footer is
        // checked before methodViews.
        missingId: {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            PaymentProgramEnrollFooterBinding binding_footer = PaymentProgramEnrollFooterBinding.bind(footer);

            id = R.id.method_views;
            View methodViews = ViewBindings.findChildViewById(rootView, id);
            if (methodViews == null) {
                break missingId;
            }
            IncludeAutopayEnrollmentViewsBinding binding_methodViews = IncludeAutopayEnrollmentViewsBinding.bind(methodViews);

            return new FragmentAutoPayEnrollmentBinding((ConstraintLayout) rootView,
                    binding_footer, binding_methodViews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
