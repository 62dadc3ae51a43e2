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
 * Holds the views of fragment_enroll_and_unenroll_confirmation: a confirmation section and a
 * footer, each bound through its own include binding.
 */
public final class FragmentEnrollAndUnenrollConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeEnrollUnenrollConfirmationBinding enrollUnenrollConfirmation;

  @NonNull
  public final IncludeEnrollUnenrollConfirmationFooterBinding footer;

  private FragmentEnrollAndUnenrollConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEnrollUnenrollConfirmationBinding enrollUnenrollConfirmation,
      @NonNull IncludeEnrollUnenrollConfirmationFooterBinding footer) {
    this.rootView = rootView;
    this.enrollUnenrollConfirmation = enrollUnenrollConfirmation;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollAndUnenrollConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollAndUnenrollConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so it still gets the parent's layout params. A
    // caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enroll_and_unenroll_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollAndUnenrollConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The confirmation section is checked first. If both ids are missing, the exception names
    // enroll_unenroll_confirmation, and footer is never searched.
    missingId: {
      id = R.id.enroll_unenroll_confirmation;
      View enrollUnenrollConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (enrollUnenrollConfirmation == null) {
        break missingId;
      }
      // The child binding is built only after the null check, so its bind never receives null.
      IncludeEnrollUnenrollConfirmationBinding binding_enrollUnenrollConfirmation = IncludeEnrollUnenrollConfirmationBinding.bind(enrollUnenrollConfirmation);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeEnrollUnenrollConfirmationFooterBinding binding_footer = IncludeEnrollUnenrollConfirmationFooterBinding.bind(footer);

      // The root of this layout must be a ConstraintLayout for this cast.
      return new FragmentEnrollAndUnenrollConfirmationBinding((ConstraintLayout) rootView,
          binding_enrollUnenrollConfirmation, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
