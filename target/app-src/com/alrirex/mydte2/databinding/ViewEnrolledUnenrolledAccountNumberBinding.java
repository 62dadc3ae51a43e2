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
 * Binds the account number layout: a value text and its label text, both required.
 */
public final class ViewEnrolledUnenrolledAccountNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView accountNumber;

    @NonNull
    public final AppCompatTextView accountNumberLabel;

    private ViewEnrolledUnenrolledAccountNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView accountNumber,
            @NonNull AppCompatTextView accountNumberLabel) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.accountNumberLabel = accountNumberLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEnrolledUnenrolledAccountNumberBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEnrolledUnenrolledAccountNumberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the binding always wraps this
        // root. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.view_enrolled_unenrolled_account_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEnrolledUnenrolledAccountNumberBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The number is looked up before its label. When both are missing, account_number is
            // the one reported.
            id = R.id.account_number;
            AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.account_number_label;
            AppCompatTextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberLabel == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new ViewEnrolledUnenrolledAccountNumberBinding((ConstraintLayout) rootView,
                    accountNumber, accountNumberLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
