package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/** ViewBinding for R.layout.view_report_flow_callout. */
public final class ViewReportFlowCalloutBinding implements ViewBinding {

  /**
   * Must be a ConstraintLayout, because bind casts the root view to that type.
   */
  @NonNull private final ConstraintLayout rootView;

  public final AppCompatTextView calloutSubtitle;
  public final AppCompatTextView calloutTitle;

  private ViewReportFlowCalloutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calloutSubtitle, @NonNull AppCompatTextView calloutTitle) {
    this.rootView = rootView;
    this.calloutSubtitle = calloutSubtitle;
    this.calloutTitle = calloutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflate from an arbitrary layout inflater. */
  @NonNull
  public static ViewReportFlowCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate from root and optionally attach to root. */
  @NonNull
  public static ViewReportFlowCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps the inflater from attaching while root still supplies layout params. Attaching
    // happens once below and throws NullPointerException if attachToParent is true and root is
    // null.
    android.view.View view = inflater.inflate(R.layout.view_report_flow_callout, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Bind the view. */
  @NonNull
  public static ViewReportFlowCalloutBinding bind(@NonNull android.view.View rootView) {
      // callout_subtitle is checked first, so when both views are missing the error names
      // callout_subtitle.
      int id = R.id.callout_subtitle;
      compile: {
        AppCompatTextView calloutSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (calloutSubtitle == null) {
            break compile;
        }

        id = R.id.callout_title;
        AppCompatTextView calloutTitle = ViewBindings.findChildViewById(rootView, id);
        if (calloutTitle == null) {
            break compile;
        }

        // Throws ClassCastException unless the root view is a ConstraintLayout.
        return new ViewReportFlowCalloutBinding((ConstraintLayout) rootView, calloutSubtitle, calloutTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
