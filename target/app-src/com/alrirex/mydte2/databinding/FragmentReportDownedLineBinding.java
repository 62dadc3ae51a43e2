package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds typed references to the views of fragment_report_downed_line. Unlike most of these
 * layouts, its root is a NestedScrollView.
 */
public final class FragmentReportDownedLineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding continueFooter;

  @NonNull
  public final IncludeDownedPowerLineBinding includeDownedPowerLineLayout;

  private FragmentReportDownedLineBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeContinueButtonFooterBinding continueFooter,
      @NonNull IncludeDownedPowerLineBinding includeDownedPowerLineLayout) {
    this.rootView = rootView;
    this.continueFooter = continueFooter;
    this.includeDownedPowerLineLayout = includeDownedPowerLineLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDownedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDownedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done explicitly below. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_downed_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDownedLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The first id that is not found ends the block, and the exception names that view. Included
    // layouts are bound here too, so their own missing views also surface from this call.
    missingId: {
      id = R.id.continue_footer;
      View continueFooter = ViewBindings.findChildViewById(rootView, id);
      if (continueFooter == null) {
        break missingId;
      }
      IncludeContinueButtonFooterBinding binding_continueFooter = IncludeContinueButtonFooterBinding.bind(continueFooter);

      id = R.id.include_downed_power_line_layout;
      View includeDownedPowerLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDownedPowerLineLayout == null) {
        break missingId;
      }
      IncludeDownedPowerLineBinding binding_includeDownedPowerLineLayout = IncludeDownedPowerLineBinding.bind(includeDownedPowerLineLayout);

      // The cast assumes the layout root is a NestedScrollView, and throws ClassCastException
      // otherwise.
      return new FragmentReportDownedLineBinding((NestedScrollView) rootView, binding_continueFooter,
          binding_includeDownedPowerLineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
