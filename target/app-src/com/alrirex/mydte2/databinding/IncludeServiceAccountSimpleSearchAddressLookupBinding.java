package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.AddressSimpleSearchView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the five views of include_service_account_simple_search_address_lookup. Every field is
 * non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class IncludeServiceAccountSimpleSearchAddressLookupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressSimpleSearchView accountAddress;

  @NonNull
  public final TextInputEditText accountHolderFNameEdit;

  @NonNull
  public final TextInputLayout accountHolderFNameLayout;

  @NonNull
  public final TextInputEditText accountHolderLNameEdit;

  @NonNull
  public final TextInputLayout accountHolderLNameLayout;

  private IncludeServiceAccountSimpleSearchAddressLookupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSimpleSearchView accountAddress,
      @NonNull TextInputEditText accountHolderFNameEdit,
      @NonNull TextInputLayout accountHolderFNameLayout,
      @NonNull TextInputEditText accountHolderLNameEdit,
      @NonNull TextInputLayout accountHolderLNameLayout) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountHolderFNameEdit = accountHolderFNameEdit;
    this.accountHolderFNameLayout = accountHolderFNameLayout;
    this.accountHolderLNameEdit = accountHolderLNameEdit;
    this.accountHolderLNameLayout = accountHolderLNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceAccountSimpleSearchAddressLookupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so its layout_ attributes apply
    // only after a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceAccountSimpleSearchAddressLookupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done in the next step so that the root view, not the parent, is what gets bound. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_service_account_simple_search_address_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceAccountSimpleSearchAddressLookupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id pointing at the first
    // missing view, and the exception below names that view. Views are checked in field order, so
    // only the first absent one is reported.
    missingId: {
      id = R.id.account_address;
      AddressSimpleSearchView accountAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress == null) {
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

      // Throws ClassCastException if the given root is not a ConstraintLayout, for example when
      // bind is handed the root of another layout.
      return new IncludeServiceAccountSimpleSearchAddressLookupBinding((ConstraintLayout) rootView,
          accountAddress, accountHolderFNameEdit, accountHolderFNameLayout, accountHolderLNameEdit,
          accountHolderLNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
