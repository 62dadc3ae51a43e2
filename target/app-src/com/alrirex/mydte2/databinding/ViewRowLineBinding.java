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

/** ViewBinding for R.layout.view_row_line. */
public final class ViewRowLineBinding implements ViewBinding {

    @NonNull private final ConstraintLayout root;

    /**
     * A plain View, so only the base View API is available on it.
     */
    @NonNull public final View paymentCardDivider;

    private ViewRowLineBinding(@NonNull ConstraintLayout root,
                               @NonNull View paymentCardDivider) {
        this.root = root;
        this.paymentCardDivider = paymentCardDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewRowLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRowLineBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // false means parent only supplies layout params. The next step attaches the view once,
        // and throws NullPointerException if attachToParent is true and parent is null.
        View v = inflater.inflate(R.layout.view_row_line, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ViewRowLineBinding bind(@NonNull View rootView) {
        // With a single required view, the id is used directly, without a tracked id variable or
        // labeled block.
        View divider = ViewBindings.findChildViewById(rootView, R.id.payment_card_divider);
        if (divider == null) {
            String missingId = rootView.getResources().getResourceName(R.id.payment_card_divider);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Throws ClassCastException unless the root view is a ConstraintLayout.
        return new ViewRowLineBinding((ConstraintLayout) rootView, divider);
    }
}
