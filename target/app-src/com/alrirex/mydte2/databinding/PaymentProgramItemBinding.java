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
import com.google.android.material.card.MaterialCardView;

/**
 * Holds typed references to the views of the payment_program_item layout. Every field is final and
 * set once, through bind, so each reference is non-null for the life of the binding.
 */
public final class PaymentProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnEnroll;

  @NonNull
  public final AppCompatButton btnUnenroll;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AppCompatTextView screenTitle;

  private PaymentProgramItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnEnroll, @NonNull AppCompatButton btnUnenroll,
      @NonNull MaterialCardView contentContainer, @NonNull BannerLayout cutoffBanner,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView displayName,
      @NonNull View divider, @NonNull ImageView itemImage, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEnroll = btnEnroll;
    this.btnUnenroll = btnUnenroll;
    this.contentContainer = contentContainer;
    this.cutoffBanner = cutoffBanner;
    this.description = description;
    this.displayName = displayName;
    this.divider = divider;
    this.itemImage = itemImage;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching happens
    // separately below, which makes the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.payment_program_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProgramItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. The first missing view breaks out with id still holding
    // its value, so only that view is reported and later ones are not checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_enroll;
      AppCompatButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.btn_unenroll;
      AppCompatButton btnUnenroll = ViewBindings.findChildViewById(rootView, id);
      if (btnUnenroll == null) {
        break missingId;
      }

      id = R.id.content_container;
      MaterialCardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.display_name;
      AppCompatTextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      return new PaymentProgramItemBinding((ConstraintLayout) rootView, barrier, btnEnroll,
          btnUnenroll, contentContainer, cutoffBanner, description, displayName, divider, itemImage,
          screenTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/btn_enroll, so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
