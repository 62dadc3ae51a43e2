package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds typed references to the views of include_ebill_unenrollment_views, including a nested
 * binding for the included email section. Instances are built only through bind, after every view
 * has been found.
 */
public final class IncludeEbillUnenrollmentViewsBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView accountNumberLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ViewEbillUnenrollEmailSectionBinding emailView;

  @NonNull
  public final ShapeableImageView ivScreenPics;

  @NonNull
  public final AppCompatTextView serviceAddress;

  @NonNull
  public final AppCompatTextView serviceAddressLabel;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private IncludeEbillUnenrollmentViewsBinding(
    @NonNull NestedScrollView rootView,
    @NonNull AppCompatTextView accountNumber,
    @NonNull AppCompatTextView accountNumberLabel,
    @NonNull View divider,
    @NonNull View divider2,
    @NonNull ViewEbillUnenrollEmailSectionBinding emailView,
    @NonNull ShapeableImageView ivScreenPics,
    @NonNull AppCompatTextView serviceAddress,
    @NonNull AppCompatTextView serviceAddressLabel,
    @NonNull AppCompatTextView subtitle,
    @NonNull AppCompatTextView title
  ) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.divider = divider;
    this.divider2 = divider2;
    this.emailView = emailView;
    this.ivScreenPics = ivScreenPics;
    this.serviceAddress = serviceAddress;
    this.serviceAddressLabel = serviceAddressLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillUnenrollmentViewsBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    // With no parent, the root's layout_ attributes from XML are dropped, and the caller sets
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillUnenrollmentViewsBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflates detached even when attaching, so bind always receives this layout's
    // NestedScrollView root and not the parent.
    View root = inflater.inflate(R.layout.include_ebill_unenrollment_views, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillUnenrollmentViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId:
    {
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_label;
      AppCompatTextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.email_view;
      // The include is looked up as a plain View, and its own children are then resolved by the
      // nested binding.
      View emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }
      // If the included layout lacks one of its views, the nested bind throws with that view's ID
      // before the remaining lookups here run.
      ViewEbillUnenrollEmailSectionBinding binding_emailView = ViewEbillUnenrollEmailSectionBinding.bind(emailView);

      id = R.id.ivScreenPics;
      ShapeableImageView ivScreenPics = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenPics == null) {
        break missingId;
      }

      id = R.id.service_address;
      AppCompatTextView serviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.service_address_label;
      AppCompatTextView serviceAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new IncludeEbillUnenrollmentViewsBinding((NestedScrollView) rootView, accountNumber, accountNumberLabel,
          divider, divider2, binding_emailView, ivScreenPics, serviceAddress, serviceAddressLabel, subtitle, title);
    }
    // Reports the first missing ID in lookup order, by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
