package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Holds the views of view_account_unauthenticated_header. bind either fills all five fields or
 * throws, so none is ever null.
 */
public final class ViewAccountUnauthenticatedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView signInPrompt;

  private ViewAccountUnauthenticatedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnSignIn,
      @NonNull BannerLayout cutoffBanner, @NonNull ImageView logo,
      @NonNull AppCompatTextView signInPrompt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSignIn = btnSignIn;
    this.cutoffBanner = cutoffBanner;
    this.logo = logo;
    this.signInPrompt = signInPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountUnauthenticatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountUnauthenticatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_unauthenticated_header, parent, false);
    // addView runs after inflation because inflate was told not to attach. parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountUnauthenticatedHeaderBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the exception reports the first missing id, checked in
    // field order.
    int id;
    missingId: {
      id = R.id.barrier;
      // The lookup result is typed by this assignment, so a view of another class under this id
      // fails with a ClassCastException rather than null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sign_in_prompt;
      AppCompatTextView signInPrompt = ViewBindings.findChildViewById(rootView, id);
      if (signInPrompt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new ViewAccountUnauthenticatedHeaderBinding((ConstraintLayout) rootView, barrier,
          btnSignIn, cutoffBanner, logo, signInPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
