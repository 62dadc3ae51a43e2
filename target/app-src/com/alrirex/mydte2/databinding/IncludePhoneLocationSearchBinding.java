package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of include_phone_location_search, including the BannerLayout used for search
 * errors. All fields are non-null after bind.
 */
public final class IncludePhoneLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final MaterialDivider phoneNumberDivider;

  @NonNull
  public final TextInputEditText phoneNumberEdit;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final AppCompatTextView phoneSearchAddressSubtitle;

  @NonNull
  public final BannerLayout searchErrorBanner;

  private IncludePhoneLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull MaterialDivider phoneNumberDivider,
      @NonNull TextInputEditText phoneNumberEdit, @NonNull TextInputLayout phoneNumberInput,
      @NonNull AppCompatTextView phoneSearchAddressSubtitle,
      @NonNull BannerLayout searchErrorBanner) {
    this.rootView = rootView;
    this.address = address;
    this.phoneNumberDivider = phoneNumberDivider;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneSearchAddressSubtitle = phoneSearchAddressSubtitle;
    this.searchErrorBanner = searchErrorBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, then added only when attachToParent is true. That case needs a non-null
   * parent.
   */
  @NonNull
  public static IncludePhoneLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_phone_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found, in field order, is the one named in the thrown exception. A view of an
   * unexpected class under one of these ids throws ClassCastException instead.
   */
  @NonNull
  public static IncludePhoneLocationSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.phone_number_divider;
      MaterialDivider phoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDivider == null) {
        break missingId;
      }

      // The edit text and its input layout are looked up separately by id anywhere below the root.
      // The edit text may sit inside the input layout, but both ids must exist.
      id = R.id.phone_number_edit;
      TextInputEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_search_address_subtitle;
      AppCompatTextView phoneSearchAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneSearchAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.search_error_banner;
      BannerLayout searchErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorBanner == null) {
        break missingId;
      }

      return new IncludePhoneLocationSearchBinding((ConstraintLayout) rootView, address,
          phoneNumberDivider, phoneNumberEdit, phoneNumberInput, phoneSearchAddressSubtitle,
          searchErrorBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
