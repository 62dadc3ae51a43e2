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
 * Binds include_ebill_enrollment_no_paper_content. Every child view is resolved once in bind and
 * is never null afterwards.
 */
public final class IncludeEbillEnrollmentNoPaperContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noMorePaperContent;

  @NonNull
  public final TextView paperlessTitle;

  private IncludeEbillEnrollmentNoPaperContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noMorePaperContent, @NonNull TextView paperlessTitle) {
    this.rootView = rootView;
    this.noMorePaperContent = noMorePaperContent;
    this.paperlessTitle = paperlessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillEnrollmentNoPaperContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillEnrollmentNoPaperContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind always gets the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_ebill_enrollment_no_paper_content, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillEnrollmentNoPaperContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.no_more_paper_content;
      TextView noMorePaperContent = ViewBindings.findChildViewById(rootView, id);
      if (noMorePaperContent == null) {
        break missingId;
      }

      id = R.id.paperless_title;
      TextView paperlessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperlessTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeEbillEnrollmentNoPaperContentBinding((ConstraintLayout) rootView,
          noMorePaperContent, paperlessTitle);
    }
    // id still holds the lookup that failed, giving e.g.
    // "com.alrirex.mydte2:id/paperless_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
