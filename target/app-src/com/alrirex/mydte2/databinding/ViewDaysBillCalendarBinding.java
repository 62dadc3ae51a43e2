package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of the days-billed calendar layout. Every field is assigned once in the private
 * constructor, so instances come only from bind or inflate.
 */
public final class ViewDaysBillCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView lastMonthBilledText;

    @NonNull
    public final AppCompatImageView lastMonthDaysBilledImage;

    @NonNull
    public final ConstraintLayout lastMonthView;

    @NonNull
    public final AppCompatTextView thisMonthBilledText;

    @NonNull
    public final AppCompatImageView thisMonthDaysBilledImage;

    @NonNull
    public final ConstraintLayout thisMonthView;

    private ViewDaysBillCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView lastMonthBilledText,
            @NonNull AppCompatImageView lastMonthDaysBilledImage,
            @NonNull ConstraintLayout lastMonthView,
            @NonNull AppCompatTextView thisMonthBilledText,
            @NonNull AppCompatImageView thisMonthDaysBilledImage,
            @NonNull ConstraintLayout thisMonthView) {
        this.rootView = rootView;
        this.lastMonthBilledText = lastMonthBilledText;
        this.lastMonthDaysBilledImage = lastMonthDaysBilledImage;
        this.lastMonthView = lastMonthView;
        this.thisMonthBilledText = thisMonthBilledText;
        this.thisMonthDaysBilledImage = thisMonthDaysBilledImage;
        this.thisMonthView = thisMonthView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDaysBillCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDaysBillCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so the returned binding always wraps
        // the inflated root. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.view_days_bill_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDaysBillCalendarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        // The block is left only by break, so the code after it runs only after a failed lookup,
        // with id still holding that lookup's ID.
        missingId: {
            // Lookups run in field order, so if several views are missing only the first is named.
            id = R.id.last_month_billed_text;
            AppCompatTextView lastMonthBilledText = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthBilledText == null) {
                break missingId;
            }
            id = R.id.last_month_days_billed_image;
            AppCompatImageView lastMonthDaysBilledImage = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthDaysBilledImage == null) {
                break missingId;
            }
            id = R.id.last_month_view;
            ConstraintLayout lastMonthView = ViewBindings.findChildViewById(rootView, id);
            if (lastMonthView == null) {
                break missingId;
            }
            id = R.id.this_month_billed_text;
            AppCompatTextView thisMonthBilledText = ViewBindings.findChildViewById(rootView, id);
            if (thisMonthBilledText == null) {
                break missingId;
            }
            id = R.id.this_month_days_billed_image;
            AppCompatImageView thisMonthDaysBilledImage = ViewBindings.findChildViewById(rootView, id);
            if (thisMonthDaysBilledImage == null) {
                break missingId;
            }
            id = R.id.this_month_view;
            ConstraintLayout thisMonthView = ViewBindings.findChildViewById(rootView, id);
            if (thisMonthView == null) {
                break missingId;
            }
            // The cast assumes the outer view is a ConstraintLayout. Any other root type throws
            // ClassCastException.
            return new ViewDaysBillCalendarBinding((ConstraintLayout) rootView, lastMonthBilledText,
                    lastMonthDaysBilledImage, lastMonthView, thisMonthBilledText,
                    thisMonthDaysBilledImage, thisMonthView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
