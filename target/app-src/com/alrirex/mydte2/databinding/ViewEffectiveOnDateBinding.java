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
 * Binds the effective-on-date layout: a label view and a separate date view, both required.
 */
public final class ViewEffectiveOnDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView effectiveDate;

    @NonNull
    public final AppCompatTextView effectiveOnDateLabel;

    private ViewEffectiveOnDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView effectiveDate,
            @NonNull AppCompatTextView effectiveOnDateLabel) {
        this.rootView = rootView;
        this.effectiveDate = effectiveDate;
        this.effectiveOnDateLabel = effectiveOnDateLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEffectiveOnDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEffectiveOnDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand. A null parent with
        // attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.view_effective_on_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEffectiveOnDateBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            // If both views are missing, only effective_date is reported, because the first failed
            // lookup ends the block.
            id = R.id.effective_date;
            AppCompatTextView effectiveDate = ViewBindings.findChildViewById(rootView, id);
            if (effectiveDate == null) {
                break missingId;
            }

            id = R.id.effective_on_date_label;
            AppCompatTextView effectiveOnDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (effectiveOnDateLabel == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new ViewEffectiveOnDateBinding((ConstraintLayout) rootView, effectiveDate,
                    effectiveOnDateLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
