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
 * Binds include_guest_account_lookup_view, whose root is a NestedScrollView. accountToggle and
 * serviceAddressLookupFields are bindings of included layouts, not plain views.
 */
public final class IncludeGuestAccountLookupViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText accountNumberEdit;

  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final CustomViewToggleBinding accountToggle;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView screenSubtitle;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final IncludeServiceAccountSimpleSearchAddressLookupBinding serviceAddressLookupFields;

  private IncludeGuestAccountLookupViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText accountNumberEdit,
      @NonNull TextInputLayout accountNumberLayout,
      @NonNull CustomViewToggleBinding accountToggle, @NonNull BannerLayout cutoffBanner,
      @NonNull CustomProgressBar progressTracker, @NonNull AppCompatTextView screenSubtitle,
      @NonNull AppCompatTextView screenTitle,
      @NonNull IncludeServiceAccountSimpleSearchAddressLookupBinding serviceAddressLookupFields) {
    this.rootView = rootView;
    this.accountNumberEdit = accountNumberEdit;
    this.accountNumberLayout = accountNumberLayout;
    this.accountToggle = accountToggle;
    this.cutoffBanner = cutoffBanner;
    this.progressTracker = progressTracker;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
    this.serviceAddressLookupFields = serviceAddressLookupFields;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestAccountLookupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestAccountLookupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_guest_account_lookup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestAccountLookupViewBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error at the first absent child.
    int id;
    missingId: {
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

      // The included layout's root is looked up as a plain View and then bound. Its own bind
      // throws for any of its missing children, naming that child, before the ids after it here
      // are checked.
      id = R.id.account_toggle;
      View accountToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountToggle == null) {
        break missingId;
      }
      CustomViewToggleBinding binding_accountToggle = CustomViewToggleBinding.bind(accountToggle);

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_subtitle;
      AppCompatTextView screenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubtitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // This follows the same rule as account_toggle. A missing view inside this include is
      // reported by the nested binding's error with its own id, not by the message below.
      id = R.id.service_address_lookup_fields;
      View serviceAddressLookupFields = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressLookupFields == null) {
        break missingId;
      }
      IncludeServiceAccountSimpleSearchAddressLookupBinding binding_serviceAddressLookupFields = IncludeServiceAccountSimpleSearchAddressLookupBinding.bind(serviceAddressLookupFields);

      // This throws ClassCastException if the layout root is not a NestedScrollView.
      return new IncludeGuestAccountLookupViewBinding((NestedScrollView) rootView,
          accountNumberEdit, accountNumberLayout, binding_accountToggle, cutoffBanner,
          progressTracker, screenSubtitle, screenTitle, binding_serviceAddressLookupFields);
    }
    // This is reached only by a break, so it names the first missing direct lookup. Ids after it
    // are never tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
