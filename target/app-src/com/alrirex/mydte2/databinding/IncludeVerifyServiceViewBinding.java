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
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The Class IncludeVerifyServiceViewBinding is a Binding view which
 * inflates #{@link R.layout.include_verify_service_view} and used for binding during screen
 * creation.
 *
 * This class provides a more direct reference to the views in the
 * #{@link R.layout.include_verify_service_view} layout, allowing code to interact
 * with the UI elements without using `findViewById()`.
 *
 * @see AppCompatTextView
 */
public final class IncludeVerifyServiceViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText accountHolderFNameEdit;

  @NonNull
  public final TextInputLayout accountHolderFNameLayout;

  @NonNull
  public final TextInputEditText accountHolderLNameEdit;

  @NonNull
  public final TextInputLayout accountHolderLNameLayout;

  @NonNull
  public final TextInputEditText accountNumberEdit;

  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final CustomViewToggleBinding accountToggle;

  @NonNull
  public final IncludeServiceAddressLookupBinding addressViews;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final BannerLayout startServiceNowBanner;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeVerifyServiceViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText accountHolderFNameEdit,
      @NonNull TextInputLayout accountHolderFNameLayout,
      @NonNull TextInputEditText accountHolderLNameEdit,
      @NonNull TextInputLayout accountHolderLNameLayout,
      @NonNull TextInputEditText accountNumberEdit, @NonNull TextInputLayout accountNumberLayout,
      @NonNull CustomViewToggleBinding accountToggle,
      @NonNull IncludeServiceAddressLookupBinding addressViews,
      @NonNull CustomProgressBar progressTracker, @NonNull BannerLayout startServiceNowBanner,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.accountHolderFNameEdit = accountHolderFNameEdit;
    this.accountHolderFNameLayout = accountHolderFNameLayout;
    this.accountHolderLNameEdit = accountHolderLNameEdit;
    this.accountHolderLNameLayout = accountHolderLNameLayout;
    this.accountNumberEdit = accountNumberEdit;
    this.accountNumberLayout = accountNumberLayout;
    this.accountToggle = accountToggle;
    this.addressViews = addressViews;
    this.progressTracker = progressTracker;
    this.startServiceNowBanner = startServiceNowBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent layout params;
   * whoever adds the view later must supply them.
   */
  @NonNull
  public static IncludeVerifyServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the root.
   */
  @NonNull
  public static IncludeVerifyServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type. Passing false
    // keeps the return value the inflated root. With true, the inflater would return parent
    // itself, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.include_verify_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView or the final cast throws ClassCastException. Every id
   * below must be found under it, or a NullPointerException names the first one missing.
   */
  @NonNull
  public static IncludeVerifyServiceViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any missing view breaks out of this block, so only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.account_holder_f_name_edit;
      TextInputEditText accountHolderFNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderFNameEdit == null) {
        break missingId;
      }

      id = R.id.account_holder_f_name_layout;
      TextInputLayout accountHolderFNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderFNameLayout == null) {
        break missingId;
      }

      id = R.id.account_holder_l_name_edit;
      TextInputEditText accountHolderLNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderLNameEdit == null) {
        break missingId;
      }

      id = R.id.account_holder_l_name_layout;
      TextInputLayout accountHolderLNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderLNameLayout == null) {
        break missingId;
      }

      id = R.id.account_number_edit;
      TextInputEditText accountNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdit == null) {
        break missingId;
      }

      id = R.id.account_number_layout;
      TextInputLayout accountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      // This view is the root of an included layout. Its own binding's bind checks that layout's
      // children, and a failure there is thrown from that class, not from here.
      id = R.id.account_toggle;
      View accountToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountToggle == null) {
        break missingId;
      }
      CustomViewToggleBinding binding_accountToggle = CustomViewToggleBinding.bind(accountToggle);

      id = R.id.address_views;
      View addressViews = ViewBindings.findChildViewById(rootView, id);
      if (addressViews == null) {
        break missingId;
      }
      IncludeServiceAddressLookupBinding binding_addressViews = IncludeServiceAddressLookupBinding.bind(addressViews);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.start_service_now_banner;
      BannerLayout startServiceNowBanner = ViewBindings.findChildViewById(rootView, id);
      if (startServiceNowBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Several arguments share a type, so the argument order must match the constructor's
      // parameter order; a swap would still compile.
      return new IncludeVerifyServiceViewBinding((NestedScrollView) rootView, accountHolderFNameEdit,
          accountHolderFNameLayout, accountHolderLNameEdit, accountHolderLNameLayout,
          accountNumberEdit, accountNumberLayout, binding_accountToggle, binding_addressViews,
          progressTracker, startServiceNowBanner, tvTitle);
    }
    // Reached only through a break. The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
