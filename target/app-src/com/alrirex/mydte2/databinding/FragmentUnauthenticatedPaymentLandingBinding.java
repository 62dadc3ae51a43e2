package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;

/**
 * Binding for fragment_unauthenticated_payment_landing. Every listed view must exist or bind
 * throws, including the Barrier helper and the plain divider View.
 */
public final class FragmentUnauthenticatedPaymentLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final BannerLayout cutoffBanner;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatButton guestPayBtn;

    @NonNull
    public final TextView guestPayDescription;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final AppCompatButton signInBtn;

    @NonNull
    public final TextView signInDescription;

    private FragmentUnauthenticatedPaymentLandingBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull Barrier barrier,
                                                         @NonNull BannerLayout cutoffBanner,
                                                         @NonNull View divider,
                                                         @NonNull AppCompatButton guestPayBtn,
                                                         @NonNull TextView guestPayDescription,
                                                         @NonNull ImageView logo,
                                                         @NonNull AppCompatButton signInBtn,
                                                         @NonNull TextView signInDescription) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cutoffBanner = cutoffBanner;
        this.divider = divider;
        this.guestPayBtn = guestPayBtn;
        this.guestPayDescription = guestPayDescription;
        this.logo = logo;
        this.signInBtn = signInBtn;
        this.signInDescription = signInDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnauthenticatedPaymentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnauthenticatedPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // Inflated without attaching, so the binding is built after the optional addView. A null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.fragment_unauthenticated_payment_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnauthenticatedPaymentLandingBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order barrier, cutoff_banner, divider, guest_pay_btn,
        // guest_pay_description, logo, sign_in_btn, sign_in_description. id is reassigned before
        // each check, so the error names the earliest missing view in that order.
        missingId: {
            id = R.id.barrier;
            // findChildViewById returns null when no view under rootView carries the id. The
            // result is cast to the declared type, so a view with the right id but a different
            // class throws ClassCastException instead.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cutoff_banner;
            BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
            if (cutoffBanner == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guest_pay_btn;
            AppCompatButton guestPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (guestPayBtn == null) {
                break missingId;
            }

            id = R.id.guest_pay_description;
            TextView guestPayDescription = ViewBindings.findChildViewById(rootView, id);
            if (guestPayDescription == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.sign_in_btn;
            AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
            if (signInBtn == null) {
                break missingId;
            }

            id = R.id.sign_in_description;
            TextView signInDescription = ViewBindings.findChildViewById(rootView, id);
            if (signInDescription == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentUnauthenticatedPaymentLandingBinding((ConstraintLayout) rootView, barrier, cutoffBanner,
                    divider, guestPayBtn, guestPayDescription, logo, signInBtn, signInDescription);
        }
        // Only reached through break, with id holding the failing lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
