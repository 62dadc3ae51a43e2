package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to the views of include_card_view_payment_warning_banner. Its root is a
 * MaterialCardView, not a scroll view.
 */
public final class IncludeCardViewPaymentWarningBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final AppCompatTextView tvCardDesc;

  private IncludeCardViewPaymentWarningBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivStartIcon, @NonNull AppCompatTextView tvCardDesc) {
    this.rootView = rootView;
    this.ivStartIcon = ivStartIcon;
    this.tvCardDesc = tvCardDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardViewPaymentWarningBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardViewPaymentWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is manual, so bind gets the inflated root, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_card_view_payment_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardViewPaymentWarningBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      AppCompatTextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      // The root is cast here, after both lookups pass. A root that is not a MaterialCardView
      // throws ClassCastException rather than the missing-view exception.
      return new IncludeCardViewPaymentWarningBannerBinding((MaterialCardView) rootView,
          ivStartIcon, tvCardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
