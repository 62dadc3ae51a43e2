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
 * Binding for fragment_summary_of_charges. The constructor is private, so the footer and main body
 * bindings are set once through bind and are never null.
 */
public final class FragmentSummaryOfChargesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeSummaryOfChargesFooterBinding footer;

    @NonNull
    public final IncludeSummaryOfChargesMainBodyBinding mainBody;

    private FragmentSummaryOfChargesBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull IncludeSummaryOfChargesFooterBinding footer,
                                            @NonNull IncludeSummaryOfChargesMainBodyBinding mainBody) {
        this.rootView = rootView;
        this.footer = footer;
        this.mainBody = mainBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSummaryOfChargesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSummaryOfChargesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The view is inflated unattached and added by hand, so passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_summary_of_charges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSummaryOfChargesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            // The footer's own binding is built before main_body is checked, so errors inside the
            // footer show up first.
            if (footer != null) {
                IncludeSummaryOfChargesFooterBinding binding_footer = IncludeSummaryOfChargesFooterBinding.bind(footer);
                id = R.id.main_body;
                View mainBody = ViewBindings.findChildViewById(rootView, id);
                // A null here falls out of the labeled block without a break. id already equals
                // main_body, which the message then reports.
                if (mainBody != null) {
                    IncludeSummaryOfChargesMainBodyBinding binding_mainBody = IncludeSummaryOfChargesMainBodyBinding.bind(mainBody);
                    return new FragmentSummaryOfChargesBinding((ConstraintLayout) rootView, binding_footer, binding_mainBody);
                }
            }
            else {
                break missingId;
            }
        }
        // Throws NullPointerException rather than returning null, so callers never see a partial
        // binding.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
