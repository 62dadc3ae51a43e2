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
 * Binds the outage location layout: an address text and an icon, both required.
 */
public final class ViewLocationAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView outageLocationAddress;

    @NonNull
    public final AppCompatImageView outageLocationIcon;

    private ViewLocationAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView outageLocationAddress,
            @NonNull AppCompatImageView outageLocationIcon) {
        this.rootView = rootView;
        this.outageLocationAddress = outageLocationAddress;
        this.outageLocationIcon = outageLocationIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocationAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked. A null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.view_location_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLocationAddressBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The address is looked up first, so its ID is reported if both views are missing.
            id = R.id.outage_location_address;
            AppCompatTextView outageLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (outageLocationAddress == null) {
                break missingId;
            }

            id = R.id.outage_location_icon;
            AppCompatImageView outageLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (outageLocationIcon == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new ViewLocationAddressBinding((ConstraintLayout) rootView, outageLocationAddress,
                    outageLocationIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
