package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds include_ebill_enrollment_terms_and_conditions_content. Both views are found once in bind
 * and are never null after construction.
 */
public final class IncludeEbillEnrollmentTermsAndConditionsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termsAndConditionsButton;

  @NonNull
  public final TextView termsAndConditionsTitle;

  private IncludeEbillEnrollmentTermsAndConditionsContentBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView termsAndConditionsButton,
      @NonNull TextView termsAndConditionsTitle) {
    this.rootView = rootView;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillEnrollmentTermsAndConditionsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout_ attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillEnrollmentTermsAndConditionsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the same root reaches bind whether or not it is attached.
    View root = inflater.inflate(R.layout.include_ebill_enrollment_terms_and_conditions_content, parent, false);
    // attachToParent requires a non-null parent; null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillEnrollmentTermsAndConditionsContentBinding bind(
      @NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.terms_and_conditions_button;
      // A view with this id but not a TextView makes the assignment throw ClassCastException.
      TextView termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_title;
      TextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      return new IncludeEbillEnrollmentTermsAndConditionsContentBinding((ConstraintLayout) rootView,
          termsAndConditionsButton, termsAndConditionsTitle);
    }
    // The message names the id whose lookup failed, e.g.
    // "com.alrirex.mydte2:id/terms_and_conditions_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
