package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds the enrolled payment method layout, which embeds the icon-and-account-number layout as a
 * nested binding held in its own field.
 */
public final class ViewEnrolledPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPaymentMethodIconAcctNumberBinding paymentMethodIconWithAccountNumber;

    @NonNull
    public final AppCompatTextView paymentMethodLabel;

    private ViewEnrolledPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPaymentMethodIconAcctNumberBinding paymentMethodIconWithAccountNumber,
            @NonNull AppCompatTextView paymentMethodLabel) {
        this.rootView = rootView;
        this.paymentMethodIconWithAccountNumber = paymentMethodIconWithAccountNumber;
        this.paymentMethodLabel = paymentMethodLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEnrolledPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEnrolledPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, then added only when asked, so parent must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.view_enrolled_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEnrolledPaymentMethodBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.payment_method_icon_with_account_number;
            // The include is found as a plain View by the ID on its include tag, not by its inner
            // root's ID. Renaming the include's ID breaks this lookup.
            View paymentMethodIconWithAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodIconWithAccountNumber == null) {
                break missingId;
            }
            // The nested bind runs before the label lookup, so it is called even when the label
            // turns out to be missing.
            ViewPaymentMethodIconAcctNumberBinding binding_paymentMethodIconWithAccountNumber = ViewPaymentMethodIconAcctNumberBinding.bind(paymentMethodIconWithAccountNumber);

            id = R.id.payment_method_label;
            AppCompatTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLabel == null) {
                break missingId;
            }

            // The outer view must be a ConstraintLayout, or this cast throws.
            return new ViewEnrolledPaymentMethodBinding((ConstraintLayout) rootView,
                    binding_paymentMethodIconWithAccountNumber, paymentMethodLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
