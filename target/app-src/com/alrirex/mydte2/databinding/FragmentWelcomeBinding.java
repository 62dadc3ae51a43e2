package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;

/**
 * Binding for fragment_welcome, rooted at a ScrollView. All thirteen children are required,
 * including the rate filing container, its divider and its message, so every field is non-null
 * once bind returns.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatButton btnCreateAccount;

    @NonNull
    public final AppCompatButton btnEmergency;

    @NonNull
    public final AppCompatButton btnGuestPay;

    @NonNull
    public final AppCompatButton btnOutageCenter;

    @NonNull
    public final AppCompatButton btnSignin;

    @NonNull
    public final BannerLayout cutoffBanner;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivDteLogo;

    @NonNull
    public final ConstraintLayout rateFilingContainer;

    @NonNull
    public final View rateFilingDivider;

    @NonNull
    public final AppCompatTextView tvRateFilingMessage;

    @NonNull
    public final TextView tvTitle;

    private FragmentWelcomeBinding(@NonNull ScrollView rootView,
                                   @NonNull Barrier barrier,
                                   @NonNull AppCompatButton btnCreateAccount,
                                   @NonNull AppCompatButton btnEmergency,
                                   @NonNull AppCompatButton btnGuestPay,
                                   @NonNull AppCompatButton btnOutageCenter,
                                   @NonNull AppCompatButton btnSignin,
                                   @NonNull BannerLayout cutoffBanner,
                                   @NonNull View divider,
                                   @NonNull ImageView ivDteLogo,
                                   @NonNull ConstraintLayout rateFilingContainer,
                                   @NonNull View rateFilingDivider,
                                   @NonNull AppCompatTextView tvRateFilingMessage,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnCreateAccount = btnCreateAccount;
        this.btnEmergency = btnEmergency;
        this.btnGuestPay = btnGuestPay;
        this.btnOutageCenter = btnOutageCenter;
        this.btnSignin = btnSignin;
        this.cutoffBanner = cutoffBanner;
        this.divider = divider;
        this.ivDteLogo = ivDteLogo;
        this.rateFilingContainer = rateFilingContainer;
        this.rateFilingDivider = rateFilingDivider;
        this.tvRateFilingMessage = tvRateFilingMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The view is inflated unattached and only added to parent when attachToParent is true.
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in id name order, from barrier to tv_title. id is set before each search, so
        // when several views are absent only the first in that order is reported. If btn_emergency
        // and tv_title are both missing, the message names btn_emergency.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            // Each break skips the remaining lookups and jumps to the throw below.
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_create_account;
            AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateAccount == null) {
                break missingId;
            }

            id = R.id.btn_emergency;
            AppCompatButton btnEmergency = ViewBindings.findChildViewById(rootView, id);
            if (btnEmergency == null) {
                break missingId;
            }

            id = R.id.btn_guest_pay;
            AppCompatButton btnGuestPay = ViewBindings.findChildViewById(rootView, id);
            if (btnGuestPay == null) {
                break missingId;
            }

            id = R.id.btn_outage_center;
            AppCompatButton btnOutageCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnOutageCenter == null) {
                break missingId;
            }

            id = R.id.btn_signin;
            AppCompatButton btnSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSignin == null) {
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

            id = R.id.iv_dte_logo;
            ImageView ivDteLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDteLogo == null) {
                break missingId;
            }

            id = R.id.rate_filing_container;
            // rate_filing_container is itself a ConstraintLayout. A view with this id but of
            // another class fails the assignment with ClassCastException rather than returning
            // null.
            ConstraintLayout rateFilingContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateFilingContainer == null) {
                break missingId;
            }

            id = R.id.rate_filing_divider;
            View rateFilingDivider = ViewBindings.findChildViewById(rootView, id);
            if (rateFilingDivider == null) {
                break missingId;
            }

            id = R.id.tv_rate_filing_message;
            AppCompatTextView tvRateFilingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvRateFilingMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ScrollView. Keep the arguments
            // in constructor parameter order: several share a type, and a swap would still
            // compile.
            return new FragmentWelcomeBinding((ScrollView) rootView, barrier, btnCreateAccount, btnEmergency,
                    btnGuestPay, btnOutageCenter, btnSignin, cutoffBanner, divider, ivDteLogo, rateFilingContainer,
                    rateFilingDivider, tvRateFilingMessage, tvTitle);
        }
        // Reached only by break, so no partial binding is ever returned.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
