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
 * {@link FragmentAuthPayPaymentConfirmationBinding} binding implementation for {@code R.layout.fragment_auth_pay_payment_confirmation}.
 */
public final class FragmentAuthPayPaymentConfirmationBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the root to ConstraintLayout, so changing the
     * layout's root element type makes bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the include under R.id.auth_pay_confirmation. It is bound together with
     * this one, so a view missing inside the include also fails here.
     */
    @NonNull
    public final IncludeAuthPayConfirmationBinding authPayConfirmation;

    @NonNull
    public final IncludePaymentConfirmationFooterBinding footer;

    private FragmentAuthPayPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeAuthPayConfirmationBinding authPayConfirmation,
            @NonNull IncludePaymentConfirmationFooterBinding footer) {
        this.rootView = rootView;
        this.authPayConfirmation = authPayConfirmation;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthPayPaymentConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against. The
        // caller must set layout params when it adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthPayPaymentConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params. The root is added
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auth_pay_payment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthPayPaymentConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw below, with id still naming the missing view.
        // Later views are not looked up.
        missingId: {
            id = R.id.auth_pay_confirmation;
            View authPayConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (authPayConfirmation == null) {
                break missingId;
            }
            IncludeAuthPayConfirmationBinding binding_authPayConfirmation = IncludeAuthPayConfirmationBinding.bind(authPayConfirmation);

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            IncludePaymentConfirmationFooterBinding binding_footer = IncludePaymentConfirmationFooterBinding.bind(footer);

            return new FragmentAuthPayPaymentConfirmationBinding((ConstraintLayout) rootView,
                    binding_authPayConfirmation, binding_footer);
        }
        // getResourceName yields the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
