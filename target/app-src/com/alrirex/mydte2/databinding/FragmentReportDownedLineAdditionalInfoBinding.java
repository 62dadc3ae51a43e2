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
 * Holds typed references to the views of fragment_report_downed_line_additional_info. Every field
 * is non-null, because bind throws before construction if any view is absent.
 */
public final class FragmentReportDownedLineAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewOutageContinueButtonBinding footer;

  @NonNull
  public final IncludeReportDownedLineAdditionalInfoBodyContentBinding mainContent;

  private FragmentReportDownedLineAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewOutageContinueButtonBinding footer,
      @NonNull IncludeReportDownedLineAdditionalInfoBodyContentBinding mainContent) {
    this.rootView = rootView;
    this.footer = footer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDownedLineAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDownedLineAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_report_downed_line_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDownedLineAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The footer is checked before the main content, so it is named first when both are missing.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewOutageContinueButtonBinding binding_footer = ViewOutageContinueButtonBinding.bind(footer);

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      IncludeReportDownedLineAdditionalInfoBodyContentBinding binding_mainContent = IncludeReportDownedLineAdditionalInfoBodyContentBinding.bind(mainContent);

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentReportDownedLineAdditionalInfoBinding((ConstraintLayout) rootView,
          binding_footer, binding_mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
