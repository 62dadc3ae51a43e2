package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.AddressSimpleSearchView;
import com.alrirex.mydte2.ui.customviews.BannerLayout;

/**
 * Holds the views of include_search_new_location_view. The Layer and Barrier helpers are looked up
 * and required by id like any other view, so removing one from the layout makes bind() throw.
 */
public final class IncludeSearchNewLocationViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AddressSimpleSearchView accountAddressLayout;

  @NonNull
  public final CustomViewToggleBinding accountToggle;

  @NonNull
  public final Layer addressForm;

  @NonNull
  public final BannerLayout falseReportWarningBanner;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final ViewBannerMessageBinding outageStatusBanner;

  @NonNull
  public final Layer phoneNumberForm;

  @NonNull
  public final IncludePhoneLocationSearchBinding phoneNumberLayout;

  @NonNull
  public final Barrier saveLocationBarrier;

  @NonNull
  public final IncludeSaveLocationViewBinding saveLocationView;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeSearchNewLocationViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AddressSimpleSearchView accountAddressLayout,
      @NonNull CustomViewToggleBinding accountToggle, @NonNull Layer addressForm,
      @NonNull BannerLayout falseReportWarningBanner, @NonNull AppCompatTextView helperText,
      @NonNull ViewBannerMessageBinding outageStatusBanner, @NonNull Layer phoneNumberForm,
      @NonNull IncludePhoneLocationSearchBinding phoneNumberLayout,
      @NonNull Barrier saveLocationBarrier, @NonNull IncludeSaveLocationViewBinding saveLocationView,
      @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.accountAddressLayout = accountAddressLayout;
    this.accountToggle = accountToggle;
    this.addressForm = addressForm;
    this.falseReportWarningBanner = falseReportWarningBanner;
    this.helperText = helperText;
    this.outageStatusBanner = outageStatusBanner;
    this.phoneNumberForm = phoneNumberForm;
    this.phoneNumberLayout = phoneNumberLayout;
    this.saveLocationBarrier = saveLocationBarrier;
    this.saveLocationView = saveLocationView;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNewLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchNewLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so a given parent only supplies
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_search_new_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchNewLocationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      AddressSimpleSearchView accountAddressLayout = ViewBindings.findChildViewById(rootView, R.id.account_address_layout);
      if (accountAddressLayout == null) {
        id = R.id.account_address_layout;
        break missingId;
      }

      View accountToggle = ViewBindings.findChildViewById(rootView, R.id.account_toggle);
      if (accountToggle == null) {
        id = R.id.account_toggle;
        break missingId;
      }
      // Each included layout is bound as soon as its root is found. An error inside an include is
      // thrown from that include's bind() before the remaining views here are checked.
      CustomViewToggleBinding binding_accountToggle = CustomViewToggleBinding.bind(accountToggle);

      Layer addressForm = ViewBindings.findChildViewById(rootView, R.id.address_form);
      if (addressForm == null) {
        id = R.id.address_form;
        break missingId;
      }

      BannerLayout falseReportWarningBanner = ViewBindings.findChildViewById(rootView, R.id.false_report_warning_banner);
      if (falseReportWarningBanner == null) {
        id = R.id.false_report_warning_banner;
        break missingId;
      }

      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, R.id.helper_text);
      if (helperText == null) {
        id = R.id.helper_text;
        break missingId;
      }

      View outageStatusBanner = ViewBindings.findChildViewById(rootView, R.id.outage_status_banner);
      if (outageStatusBanner == null) {
        id = R.id.outage_status_banner;
        break missingId;
      }
      ViewBannerMessageBinding binding_outageStatusBanner = ViewBannerMessageBinding.bind(outageStatusBanner);

      Layer phoneNumberForm = ViewBindings.findChildViewById(rootView, R.id.phone_number_form);
      if (phoneNumberForm == null) {
        id = R.id.phone_number_form;
        break missingId;
      }

      View phoneNumberLayout = ViewBindings.findChildViewById(rootView, R.id.phone_number_layout);
      if (phoneNumberLayout == null) {
        id = R.id.phone_number_layout;
        break missingId;
      }
      // The phone layout is bound even while the address form is in use; its views must exist
      // whichever form is shown.
      IncludePhoneLocationSearchBinding binding_phoneNumberLayout = IncludePhoneLocationSearchBinding.bind(phoneNumberLayout);

      Barrier saveLocationBarrier = ViewBindings.findChildViewById(rootView, R.id.save_location_barrier);
      if (saveLocationBarrier == null) {
        id = R.id.save_location_barrier;
        break missingId;
      }

      View saveLocationView = ViewBindings.findChildViewById(rootView, R.id.save_location_view);
      if (saveLocationView == null) {
        id = R.id.save_location_view;
        break missingId;
      }
      // IncludeSaveLocationViewBinding.bind casts this view to ConstraintLayout, so the include's
      // root must stay that type.
      IncludeSaveLocationViewBinding binding_saveLocationView = IncludeSaveLocationViewBinding.bind(saveLocationView);

      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, R.id.screen_title);
      if (screenTitle == null) {
        id = R.id.screen_title;
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
      return new IncludeSearchNewLocationViewBinding((NestedScrollView) rootView,
          accountAddressLayout, binding_accountToggle, addressForm, falseReportWarningBanner,
          helperText, binding_outageStatusBanner, phoneNumberForm, binding_phoneNumberLayout,
          saveLocationBarrier, binding_saveLocationView, screenTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
