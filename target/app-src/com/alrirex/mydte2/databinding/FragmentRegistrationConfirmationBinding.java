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
 * Typed handles to R.layout.fragment_registration_confirmation. Both fields wrap included layouts
 * and are non-null after bind.
 */
public final class FragmentRegistrationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeRegistrationConfirmationViewBinding confirmationView;

  @NonNull
  public final IncludeRegistrationConfirmationFooterBinding footer;

  private FragmentRegistrationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRegistrationConfirmationViewBinding confirmationView,
      @NonNull IncludeRegistrationConfirmationFooterBinding footer) {
    this.rootView = rootView;
    this.confirmationView = confirmationView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_registration_confirmation, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The view is checked before the footer, so if both are absent the error names
      // confirmation_view.
      id = R.id.confirmation_view;
      View confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }
      IncludeRegistrationConfirmationViewBinding binding_confirmationView = IncludeRegistrationConfirmationViewBinding.bind(confirmationView);

      // The id here is the bare footer, and the field keeps that name.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeRegistrationConfirmationFooterBinding binding_footer = IncludeRegistrationConfirmationFooterBinding.bind(footer);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRegistrationConfirmationBinding((ConstraintLayout) rootView,
          binding_confirmationView, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
