/*
 * Inflates or wraps the exposed wire report layout and exposes its footer and exposed wire include
 * as bindings of their own. Both inflate overloads go through bind, which finds the footer before
 * the include, binds each and passes them to the private constructor, whose only caller is bind,
 * so every instance has both.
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
 * Typed handles to R.layout.fragment_report_wire_exposed. A continue-button footer and the exposed
 * wire include, both non-null after bind.
 */
public final class FragmentReportWireExposedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding continueFooter;

  @NonNull
  public final IncludeReportWireExposedBinding includeWireExposed;

  private FragmentReportWireExposedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding continueFooter,
      @NonNull IncludeReportWireExposedBinding includeWireExposed) {
    this.rootView = rootView;
    this.continueFooter = continueFooter;
    this.includeWireExposed = includeWireExposed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportWireExposedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root carries no layout params from its layout_ attributes until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportWireExposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: parent only builds the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_report_wire_exposed, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportWireExposedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.continue_footer;
      View continueFooter = ViewBindings.findChildViewById(rootView, id);
      if (continueFooter == null) {
        break missingId;
      }
      // A view missing inside the footer's own layout throws from its bind before
      // include_wire_exposed is looked up.
      IncludeContinueButtonFooterBinding binding_continueFooter = IncludeContinueButtonFooterBinding.bind(continueFooter);

      id = R.id.include_wire_exposed;
      View includeWireExposed = ViewBindings.findChildViewById(rootView, id);
      if (includeWireExposed == null) {
        break missingId;
      }
      IncludeReportWireExposedBinding binding_includeWireExposed = IncludeReportWireExposedBinding.bind(includeWireExposed);

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentReportWireExposedBinding((ConstraintLayout) rootView,
          binding_continueFooter, binding_includeWireExposed);
    }
    // id is the last one assigned before the break, so with both views absent the message names
    // continue_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
