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
 * Binding for the integrated e-bill content. Both text views are required, and an instance exists
 * only when both were found.
 */
public final class IncludeEbillEnrollmentIntegratedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integratedTitle;

  @NonNull
  public final TextView noMorePaperContent;

  private IncludeEbillEnrollmentIntegratedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integratedTitle, @NonNull TextView noMorePaperContent) {
    this.rootView = rootView;
    this.integratedTitle = integratedTitle;
    this.noMorePaperContent = noMorePaperContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillEnrollmentIntegratedContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillEnrollmentIntegratedContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is this layout's root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_ebill_enrollment_integrated_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillEnrollmentIntegratedContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked first, so if both views are missing the error names the title.
      id = R.id.integrated_title;
      TextView integratedTitle = ViewBindings.findChildViewById(rootView, id);
      if (integratedTitle == null) {
        break missingId;
      }

      // Reached only after the title was found. id now points here, so a failure reports this
      // view.
      id = R.id.no_more_paper_content;
      TextView noMorePaperContent = ViewBindings.findChildViewById(rootView, id);
      if (noMorePaperContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when both
      // children were found.
      return new IncludeEbillEnrollmentIntegratedContentBinding((ConstraintLayout) rootView,
          integratedTitle, noMorePaperContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
