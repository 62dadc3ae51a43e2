package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the twelve views of include_service_address_lookup under a LinearLayout root. A binding
 * exists only when all twelve are found, so callers never need to null-check a field.
 */
public final class IncludeServiceAddressLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountAddress1Edit;

  @NonNull
  public final TextInputEditText accountAddress2Edit;

  @NonNull
  public final TextInputLayout accountAddress2Layout;

  @NonNull
  public final TextInputLayout accountAddressLayout;

  @NonNull
  public final TextInputEditText accountHolderFNameEdit;

  @NonNull
  public final TextInputLayout accountHolderFNameLayout;

  @NonNull
  public final TextInputEditText accountHolderLNameEdit;

  @NonNull
  public final TextInputLayout accountHolderLNameLayout;

  @NonNull
  public final TextInputEditText accountZipCodeEdit;

  @NonNull
  public final TextInputLayout accountZipCodeLayout;

  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputLayout cityLayout;

  private IncludeServiceAddressLookupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountAddress1Edit,
      @NonNull TextInputEditText accountAddress2Edit,
      @NonNull TextInputLayout accountAddress2Layout,
      @NonNull TextInputLayout accountAddressLayout,
      @NonNull TextInputEditText accountHolderFNameEdit,
      @NonNull TextInputLayout accountHolderFNameLayout,
      @NonNull TextInputEditText accountHolderLNameEdit,
      @NonNull TextInputLayout accountHolderLNameLayout,
      @NonNull TextInputEditText accountZipCodeEdit,
      @NonNull TextInputLayout accountZipCodeLayout, @NonNull TextInputEditText cityEdit,
      @NonNull TextInputLayout cityLayout) {
    this.rootView = rootView;
    this.accountAddress1Edit = accountAddress1Edit;
    this.accountAddress2Edit = accountAddress2Edit;
    this.accountAddress2Layout = accountAddress2Layout;
    this.accountAddressLayout = accountAddressLayout;
    this.accountHolderFNameEdit = accountHolderFNameEdit;
    this.accountHolderFNameLayout = accountHolderFNameLayout;
    this.accountHolderLNameEdit = accountHolderLNameEdit;
    this.accountHolderLNameLayout = accountHolderLNameLayout;
    this.accountZipCodeEdit = accountZipCodeEdit;
    this.accountZipCodeLayout = accountZipCodeLayout;
    this.cityEdit = cityEdit;
    this.cityLayout = cityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceAddressLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach. The root keeps no parent-derived layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceAddressLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent, and bind
    // would then search and cast the wrong view. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_service_address_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceAddressLookupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is the only link between the lookups and the error path. Assign it
    // before each lookup, or the message will name the wrong view.
    missingId: {
      id = R.id.account_address1_edit;
      TextInputEditText accountAddress1Edit = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress1Edit == null) {
        break missingId;
      }

      id = R.id.account_address2_edit;
      TextInputEditText accountAddress2Edit = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress2Edit == null) {
        break missingId;
      }

      id = R.id.account_address2_layout;
      TextInputLayout accountAddress2Layout = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress2Layout == null) {
        break missingId;
      }

      // The first address line's layout ID has no digit (account_address_layout), while its edit
      // field is account_address1_edit. The field name follows the ID, so renaming either one
      // changes what callers must reference.
      id = R.id.account_address_layout;
      TextInputLayout accountAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressLayout == null) {
        break missingId;
      }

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

      id = R.id.account_zip_code_edit;
      TextInputEditText accountZipCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountZipCodeEdit == null) {
        break missingId;
      }

      id = R.id.account_zip_code_layout;
      TextInputLayout accountZipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.city_edit;
      TextInputEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child view was found.
      return new IncludeServiceAddressLookupBinding((LinearLayout) rootView, accountAddress1Edit,
          accountAddress2Edit, accountAddress2Layout, accountAddressLayout,
          accountHolderFNameEdit, accountHolderFNameLayout, accountHolderLNameEdit,
          accountHolderLNameLayout, accountZipCodeEdit, accountZipCodeLayout, cityEdit, cityLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing city layout gives a
    // message ending in "id/city_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
