package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/** ViewBinding for R.layout.view_scheduled_payments_month_header. */
public final class ViewScheduledPaymentsMonthHeaderBinding implements ViewBinding {

    /**
     * Unlike the sibling bindings, the root here is a FrameLayout, and bind casts to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView month;

    private ViewScheduledPaymentsMonthHeaderBinding(@NonNull FrameLayout rootView,
                                                    @NonNull TextView month) {
        this.rootView = rootView;
        this.month = month;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScheduledPaymentsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScheduledPaymentsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // false means parent only supplies layout params. The view is attached once on the next
        // line, which throws NullPointerException if attachToParent is true and parent is null.
        android.view.View root = inflater.inflate(R.layout.view_scheduled_payments_month_header, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewScheduledPaymentsMonthHeaderBinding bind(@NonNull android.view.View rootView) {
        int id = R.id.month;
        // With a single required view, no labeled block is needed. A null result throws right
        // away, naming month.
        TextView month = ViewBindings.findChildViewById(rootView, id);
        if (month == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless the root view is a FrameLayout.
        return new ViewScheduledPaymentsMonthHeaderBinding((FrameLayout) rootView, month);
    }
}
