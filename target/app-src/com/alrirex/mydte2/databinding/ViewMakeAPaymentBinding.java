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
import com.google.android.material.button.MaterialButton;

/**
 * Binds the make-a-payment layout: a MaterialButton and its message text, both required.
 */
public final class ViewMakeAPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton makeAPaymentBtn;

    @NonNull
    public final AppCompatTextView makePaymentMessage;

    private ViewMakeAPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton makeAPaymentBtn,
            @NonNull AppCompatTextView makePaymentMessage) {
        this.rootView = rootView;
        this.makeAPaymentBtn = makeAPaymentBtn;
        this.makePaymentMessage = makePaymentMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMakeAPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMakeAPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, then added only when asked. parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.view_make_a_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMakeAPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.make_a_payment_btn;
            // The found view is cast to MaterialButton on assignment. Any other view type under
            // this ID throws ClassCastException here rather than being reported as missing.
            MaterialButton makeAPaymentBtn = ViewBindings.findChildViewById(rootView, id);
            if (makeAPaymentBtn == null) {
                break missingId;
            }

            id = R.id.make_payment_message;
            AppCompatTextView makePaymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (makePaymentMessage == null) {
                break missingId;
            }

            // The outer view must be a ConstraintLayout, or this cast throws.
            return new ViewMakeAPaymentBinding((ConstraintLayout) rootView, makeAPaymentBtn,
                    makePaymentMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
