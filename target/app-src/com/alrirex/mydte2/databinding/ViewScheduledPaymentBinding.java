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

/** ViewBinding for R.layout.view_scheduled_payment. */
public final class ViewScheduledPaymentBinding implements ViewBinding {

    /**
     * bind casts the root view to ConstraintLayout, so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four dividers are bound as plain View. The labels, values and the cancel and edit items
     * are bound as AppCompatTextView.
     */
    @NonNull
    public final View amountDivider;

    @NonNull
    public final AppCompatTextView amountLabel;

    @NonNull
    public final AppCompatTextView amountValue;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final View confirmationDivider;

    @NonNull
    public final AppCompatTextView confirmationLabel;

    @NonNull
    public final AppCompatTextView confirmatonValue;

    @NonNull
    public final View dateDivider;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatTextView dateValue;

    @NonNull
    public final AppCompatTextView edit;

    @NonNull
    public final View methodDivider;

    @NonNull
    public final AppCompatTextView methodLabel;

    @NonNull
    public final AppCompatTextView methodValue;

    @NonNull
    public final View statusDivider;

    @NonNull
    public final AppCompatTextView statusLabel;

    @NonNull
    public final AppCompatTextView statusPending;

    @NonNull
    public final AppCompatTextView statusScheduled;

    /**
     * Private, so instances come only from bind, which passes each view only after its lookup
     * returned non-null.
     */
    private ViewScheduledPaymentBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull View amountDivider,
                                        @NonNull AppCompatTextView amountLabel,
                                        @NonNull AppCompatTextView amountValue,
                                        @NonNull AppCompatTextView cancel,
                                        @NonNull View confirmationDivider,
                                        @NonNull AppCompatTextView confirmationLabel,
                                        @NonNull AppCompatTextView confirmatonValue,
                                        @NonNull View dateDivider,
                                        @NonNull AppCompatTextView dateLabel,
                                        @NonNull AppCompatTextView dateValue,
                                        @NonNull AppCompatTextView edit,
                                        @NonNull View methodDivider,
                                        @NonNull AppCompatTextView methodLabel,
                                        @NonNull AppCompatTextView methodValue,
                                        @NonNull View statusDivider,
                                        @NonNull AppCompatTextView statusLabel,
                                        @NonNull AppCompatTextView statusPending,
                                        @NonNull AppCompatTextView statusScheduled) {
        this.rootView = rootView;
        this.amountDivider = amountDivider;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.cancel = cancel;
        this.confirmationDivider = confirmationDivider;
        this.confirmationLabel = confirmationLabel;
        this.confirmatonValue = confirmatonValue;
        this.dateDivider = dateDivider;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.edit = edit;
        this.methodDivider = methodDivider;
        this.methodLabel = methodLabel;
        this.methodValue = methodValue;
        this.statusDivider = statusDivider;
        this.statusLabel = statusLabel;
        this.statusPending = statusPending;
        this.statusScheduled = statusScheduled;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false means parent only supplies layout params and the inflater does not attach.
        // Attaching happens on the next line and throws NullPointerException if attachToParent is
        // true and parent is null.
        android.view.View root = inflater.inflate(R.layout.view_scheduled_payment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewScheduledPaymentBinding bind(@NonNull android.view.View rootView) {
        // id always holds the lookup in progress. If several views are missing, only the first in
        // this order is reported.
        int id = R.id.amount_divider;
        // Each of the eighteen lookups breaks out on null. Control reaches the return only when
        // all of them succeed.
        compile: {
            View amountDivider = ViewBindings.findChildViewById(rootView, id);
            if (amountDivider == null) {
                break compile;
            }

            id = R.id.amount_label;
            AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break compile;
            }

            id = R.id.amount_value;
            AppCompatTextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break compile;
            }

            id = R.id.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break compile;
            }

            id = R.id.confirmation_divider;
            View confirmationDivider = ViewBindings.findChildViewById(rootView, id);
            if (confirmationDivider == null) {
                break compile;
            }

            id = R.id.confirmation_label;
            AppCompatTextView confirmationLabel = ViewBindings.findChildViewById(rootView, id);
            if (confirmationLabel == null) {
                break compile;
            }

            // The field is named after this id exactly as it stands.
            id = R.id.confirmaton_value;
            AppCompatTextView confirmatonValue = ViewBindings.findChildViewById(rootView, id);
            if (confirmatonValue == null) {
                break compile;
            }

            id = R.id.date_divider;
            View dateDivider = ViewBindings.findChildViewById(rootView, id);
            if (dateDivider == null) {
                break compile;
            }

            id = R.id.date_label;
            AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break compile;
            }

            id = R.id.date_value;
            AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break compile;
            }

            id = R.id.edit;
            AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break compile;
            }

            id = R.id.method_divider;
            View methodDivider = ViewBindings.findChildViewById(rootView, id);
            if (methodDivider == null) {
                break compile;
            }

            id = R.id.method_label;
            AppCompatTextView methodLabel = ViewBindings.findChildViewById(rootView, id);
            if (methodLabel == null) {
                break compile;
            }

            id = R.id.method_value;
            AppCompatTextView methodValue = ViewBindings.findChildViewById(rootView, id);
            if (methodValue == null) {
                break compile;
            }

            id = R.id.status_divider;
            View statusDivider = ViewBindings.findChildViewById(rootView, id);
            if (statusDivider == null) {
                break compile;
            }

            id = R.id.status_label;
            AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break compile;
            }

            id = R.id.status_pending;
            AppCompatTextView statusPending = ViewBindings.findChildViewById(rootView, id);
            if (statusPending == null) {
                break compile;
            }

            id = R.id.status_scheduled;
            AppCompatTextView statusScheduled = ViewBindings.findChildViewById(rootView, id);
            if (statusScheduled == null) {
                break compile;
            }

            // Arguments are positional and fourteen share AppCompatTextView, so a swap compiles
            // but binds the wrong widget. The order must follow the constructor parameters. The
            // cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ViewScheduledPaymentBinding((ConstraintLayout) rootView, amountDivider,
                    amountLabel, amountValue, cancel, confirmationDivider, confirmationLabel,
                    confirmatonValue, dateDivider, dateLabel, dateValue, edit, methodDivider,
                    methodLabel, methodValue, statusDivider, statusLabel, statusPending,
                    statusScheduled);
        }
        // Reached only by a break. id is the failed lookup, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
