/*
 * Inflates or wraps the power line problem report layout and exposes its footer and problem-type
 * include as bindings of their own. Both inflate overloads finish in bind, which finds the footer
 * first and the include second, binds each and passes them to the private constructor; bind is its
 * only caller, so an instance never lacks either part.
 */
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
 * Typed handles to R.layout.fragment_report_power_line_problem. A continue-button footer and the
 * problem-type include, both non-null after bind.
 */
public final class FragmentReportPowerLineProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding continueFooter;

  @NonNull
  public final IncludeReportPowerLineBinding includeReportPowerLineLayout;

  private FragmentReportPowerLineProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding continueFooter,
      @NonNull IncludeReportPowerLineBinding includeReportPowerLineLayout) {
    this.rootView = rootView;
    this.continueFooter = continueFooter;
    this.includeReportPowerLineLayout = includeReportPowerLineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPowerLineProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params
    // until it joins a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPowerLineProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: parent only builds the root's layout params, and the root
    // is added below if asked.
    View root = inflater.inflate(R.layout.fragment_report_power_line_problem, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPowerLineProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.continue_footer;
      View continueFooter = ViewBindings.findChildViewById(rootView, id);
      if (continueFooter == null) {
        break missingId;
      }
      // A view missing inside the footer's own layout throws from its bind before
      // include_report_power_line_layout is looked up.
      IncludeContinueButtonFooterBinding binding_continueFooter = IncludeContinueButtonFooterBinding.bind(continueFooter);

      id = R.id.include_report_power_line_layout;
      View includeReportPowerLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReportPowerLineLayout == null) {
        break missingId;
      }
      IncludeReportPowerLineBinding binding_includeReportPowerLineLayout = IncludeReportPowerLineBinding.bind(includeReportPowerLineLayout);

      // A root that is not a ConstraintLayout throws ClassCastException here, after both includes
      // have been bound.
      return new FragmentReportPowerLineProblemBinding((ConstraintLayout) rootView,
          binding_continueFooter, binding_includeReportPowerLineLayout);
    }
    // id holds whichever lookup failed first; when both are absent the message names
    // continue_footer, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
