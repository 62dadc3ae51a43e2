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

/** ViewBinding for R.layout.view_service_address. */
public final class ViewServiceAddressBinding implements ViewBinding {

    /**
     * bind casts the root view to ConstraintLayout, so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView serviceAddress;

    @NonNull
    public final AppCompatTextView serviceAddressLabel;

    private ViewServiceAddressBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatTextView serviceAddress,
                                      @NonNull AppCompatTextView serviceAddressLabel) {
        this.rootView = rootView;
        this.serviceAddress = serviceAddress;
        this.serviceAddressLabel = serviceAddressLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false means parent only supplies layout params. The view is attached once on the next
        // line, which throws NullPointerException if attachToParent is true and parent is null.
        android.view.View root = inflater.inflate(R.layout.view_service_address, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewServiceAddressBinding bind(@NonNull android.view.View rootView) {
        // service_address is checked first, so when both views are missing the error names
        // service_address.
        int id = R.id.service_address;
        compile: {
            AppCompatTextView serviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (serviceAddress == null) {
                break compile;
            }

            id = R.id.service_address_label;
            AppCompatTextView serviceAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceAddressLabel == null) {
                break compile;
            }

            // Both arguments are AppCompatTextView, so swapping them compiles but binds the wrong
            // widget. The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ViewServiceAddressBinding((ConstraintLayout) rootView, serviceAddress,
                    serviceAddressLabel);
        }
        // Reached only by a break, so id is the failed lookup and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
