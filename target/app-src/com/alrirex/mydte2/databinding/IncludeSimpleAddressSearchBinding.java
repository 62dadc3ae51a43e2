package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the three views of include_simple_address_search. Construction goes only through bind,
 * which rejects a layout missing any of them.
 */
public final class IncludeSimpleAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout accountTypeAheadLayout;

  @NonNull
  public final BannerLayout searchErrorBanner;

  @NonNull
  public final AutoCompleteTextView typeAheadTextField;

  private IncludeSimpleAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountTypeAheadLayout, @NonNull BannerLayout searchErrorBanner,
      @NonNull AutoCompleteTextView typeAheadTextField) {
    this.rootView = rootView;
    this.accountTypeAheadLayout = accountTypeAheadLayout;
    this.searchErrorBanner = searchErrorBanner;
    this.typeAheadTextField = typeAheadTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSimpleAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSimpleAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned binding always wraps the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.include_simple_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSimpleAddressSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being looked up. When a lookup returns null, the break skips
    // the constructor, and the throw reports that ID.
    missingId: {
      id = R.id.account_type_ahead_layout;
      TextInputLayout accountTypeAheadLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeAheadLayout == null) {
        break missingId;
      }

      id = R.id.search_error_banner;
      BannerLayout searchErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorBanner == null) {
        break missingId;
      }

      id = R.id.type_ahead_text_field;
      AutoCompleteTextView typeAheadTextField = ViewBindings.findChildViewById(rootView, id);
      if (typeAheadTextField == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type fails here with ClassCastException.
      return new IncludeSimpleAddressSearchBinding((ConstraintLayout) rootView,
          accountTypeAheadLayout, searchErrorBanner, typeAheadTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
