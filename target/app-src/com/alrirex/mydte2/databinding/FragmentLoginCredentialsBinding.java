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
 * Typed view references for fragment_login_credentials. Both fields are bindings of included
 * layouts rather than plain views.
 */
public final class FragmentLoginCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeRegistrationLoginDetailsFooterBinding footer;

  @NonNull
  public final IncludeLoginDetailsBinding loginDetails;

  private FragmentLoginCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRegistrationLoginDetailsFooterBinding footer,
      @NonNull IncludeLoginDetailsBinding loginDetails) {
    this.rootView = rootView;
    this.footer = footer;
    this.loginDetails = loginDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching with a null parent throws
    // below.
    View root = inflater.inflate(R.layout.fragment_login_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCredentialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The footer is checked before the login details, so if both are absent the footer ID is
    // named.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Only reached when the footer view exists.
      IncludeRegistrationLoginDetailsFooterBinding binding_footer = IncludeRegistrationLoginDetailsFooterBinding.bind(footer);

      id = R.id.login_details;
      View loginDetails = ViewBindings.findChildViewById(rootView, id);
      if (loginDetails == null) {
        break missingId;
      }
      IncludeLoginDetailsBinding binding_loginDetails = IncludeLoginDetailsBinding.bind(loginDetails);

      // A root that is not a ConstraintLayout ends in ClassCastException rather than the
      // missing-view error.
      return new FragmentLoginCredentialsBinding((ConstraintLayout) rootView, binding_footer,
          binding_loginDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
