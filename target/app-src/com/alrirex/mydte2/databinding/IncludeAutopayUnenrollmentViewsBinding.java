package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the children of include_autopay_unenrollment_views. Every field is
 * required, so an instance exists only when the layout contains every id listed in bind.
 */
public final class IncludeAutopayUnenrollmentViewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView accountNumberLabel;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivCardType;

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

  @NonNull
  public final AppCompatTextView tvCardOrBankNumber;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private IncludeAutopayUnenrollmentViewsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView accountNumberLabel,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView dateLabel,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull ImageView ivCardType,
      @NonNull ShapeableImageView ivScreenPics, @NonNull AppCompatTextView serviceAddress,
      @NonNull AppCompatTextView serviceAddressLabel, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCardOrBankNumber,
      @NonNull AppCompatTextView tvPaymentMethodLabel) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.date = date;
    this.dateLabel = dateLabel;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivCardType = ivCardType;
    this.ivScreenPics = ivScreenPics;
    this.serviceAddress = serviceAddress;
    this.serviceAddressLabel = serviceAddressLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCardOrBankNumber = tvCardOrBankNumber;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAutopayUnenrollmentViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAutopayUnenrollmentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the call returns the layout's own root instead of parent. bind
    // needs that root, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.include_autopay_unenrollment_views, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAutopayUnenrollmentViewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in `id`.
    int id;
    // Lookups run in this order, so when several views are absent only the earliest one is
    // reported.
    missingId: {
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

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // divider through divider4 are typed as plain View, so any view class under these ids
      // satisfies them.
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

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

      id = R.id.tv_card_or_bank_number;
      AppCompatTextView tvCardOrBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOrBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      // The cast happens only after all sixteen lookups succeed, so a wrong root type is reported
      // after, not instead of, a missing child.
      return new IncludeAutopayUnenrollmentViewsBinding((NestedScrollView) rootView, accountNumber,
          accountNumberLabel, date, dateLabel, divider, divider2, divider3, divider4, ivCardType,
          ivScreenPics, serviceAddress, serviceAddressLabel, subtitle, title, tvCardOrBankNumber,
          tvPaymentMethodLabel);
    }
    // getResourceName yields "package:type/entry", e.g. "com.alrirex.mydte2:id/date" when the
    // date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the id named, rather than returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
