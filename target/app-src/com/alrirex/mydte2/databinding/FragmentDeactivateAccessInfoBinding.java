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

/**
 * Binding for fragment_deactivate_access_info. The info section and the footer must both exist or
 * bind throws.
 */
public final class FragmentDeactivateAccessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDeactivateAccessInfoBinding deactivateAccountInfo;

  @NonNull
  public final IncludeContinueButtonFooterBinding footer;

  private FragmentDeactivateAccessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDeactivateAccessInfoBinding deactivateAccountInfo,
      @NonNull IncludeContinueButtonFooterBinding footer) {
    this.rootView = rootView;
    this.deactivateAccountInfo = deactivateAccountInfo;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivateAccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivateAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the inflated layout, never parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_deactivate_access_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivateAccessInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an id placed on the root itself would not be
      // found.
      id = R.id.deactivate_account_info;
      View deactivateAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountInfo == null) {
        break missingId;
      }
      IncludeDeactivateAccessInfoBinding binding_deactivateAccountInfo = IncludeDeactivateAccessInfoBinding.bind(deactivateAccountInfo);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeContinueButtonFooterBinding binding_footer = IncludeContinueButtonFooterBinding.bind(footer);

      // Only reached once both lookups succeed, so no field is left null.
      return new FragmentDeactivateAccessInfoBinding((ConstraintLayout) rootView,
          binding_deactivateAccountInfo, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
