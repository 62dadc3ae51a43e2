/*
 * Inflates or wraps the support wire problem report layout and exposes its footer and support wire
 * include as bindings of their own. Both inflate overloads run through bind, which finds the
 * footer, then the include, binds each and hands them to the private constructor; with bind as its
 * only caller, no instance is built with a part missing.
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
 * Typed handles to R.layout.fragment_report_support_wire_problem. A continue-button footer and the
 * support wire include, both non-null after bind.
 */
public final class FragmentReportSupportWireProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding continueFooter;

  @NonNull
  public final IncludeSupportWireProblemBinding includeSupportWireProblem;

  private FragmentReportSupportWireProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding continueFooter,
      @NonNull IncludeSupportWireProblemBinding includeSupportWireProblem) {
    this.rootView = rootView;
    this.continueFooter = continueFooter;
    this.includeSupportWireProblem = includeSupportWireProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSupportWireProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until the root
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSupportWireProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is attached separately
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_report_support_wire_problem, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSupportWireProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.continue_footer;
      View continueFooter = ViewBindings.findChildViewById(rootView, id);
      if (continueFooter == null) {
        break missingId;
      }
      // A view missing inside the footer's own layout throws from its bind before
      // include_support_wire_problem is looked up.
      IncludeContinueButtonFooterBinding binding_continueFooter = IncludeContinueButtonFooterBinding.bind(continueFooter);

      id = R.id.include_support_wire_problem;
      View includeSupportWireProblem = ViewBindings.findChildViewById(rootView, id);
      if (includeSupportWireProblem == null) {
        break missingId;
      }
      IncludeSupportWireProblemBinding binding_includeSupportWireProblem = IncludeSupportWireProblemBinding.bind(includeSupportWireProblem);

      // The cast throws ClassCastException if bind was handed a root other than a
      // ConstraintLayout, even with both includes found.
      return new FragmentReportSupportWireProblemBinding((ConstraintLayout) rootView,
          binding_continueFooter, binding_includeSupportWireProblem);
    }
    // id still holds the failed lookup's id, so the message names the first absent view,
    // continue_footer when neither is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
