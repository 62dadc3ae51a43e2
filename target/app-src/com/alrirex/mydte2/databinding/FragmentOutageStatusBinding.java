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
 * Typed handles to R.layout.fragment_outage_status. Both fields are bindings of included layouts
 * and are non-null after bind.
 */
public final class FragmentOutageStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeOutageStatusViewBinding openReportView;

  @NonNull
  public final IncludeOutageStatusFooterBinding outageStatusFooter;

  private FragmentOutageStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOutageStatusViewBinding openReportView,
      @NonNull IncludeOutageStatusFooterBinding outageStatusFooter) {
    this.rootView = rootView;
    this.openReportView = openReportView;
    this.outageStatusFooter = outageStatusFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_outage_status, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The field openReportView wraps an IncludeOutageStatusViewBinding; the id, not the class
      // name, decides which include is bound.
      id = R.id.open_report_view;
      View openReportView = ViewBindings.findChildViewById(rootView, id);
      if (openReportView == null) {
        break missingId;
      }
      // A missing view inside the included layout fails in its bind, before outage_status_footer
      // is checked.
      IncludeOutageStatusViewBinding binding_openReportView = IncludeOutageStatusViewBinding.bind(openReportView);

      id = R.id.outage_status_footer;
      View outageStatusFooter = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusFooter == null) {
        break missingId;
      }
      IncludeOutageStatusFooterBinding binding_outageStatusFooter = IncludeOutageStatusFooterBinding.bind(outageStatusFooter);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOutageStatusBinding((ConstraintLayout) rootView, binding_openReportView,
          binding_outageStatusFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
