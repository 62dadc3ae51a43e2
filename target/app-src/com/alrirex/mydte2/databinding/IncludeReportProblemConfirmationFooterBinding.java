package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the two footer views of include_report_problem_confirmation_footer. Both are non-null once
 * bind returns.
 */
public final class IncludeReportProblemConfirmationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView despite the name, so done_btn in the layout must be that type or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView doneBtn;

  @NonNull
  public final AppCompatButton outageStatusCheckStatusBtn;

  private IncludeReportProblemConfirmationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView doneBtn, @NonNull AppCompatButton outageStatusCheckStatusBtn) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.outageStatusCheckStatusBtn = outageStatusCheckStatusBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportProblemConfirmationFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportProblemConfirmationFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view itself rather than letting the inflater attach it. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_report_problem_confirmation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportProblemConfirmationFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.done_btn;
      AppCompatTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.outage_status_check_status_btn;
      AppCompatButton outageStatusCheckStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusCheckStatusBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the footer's root is a ConstraintLayout.
      return new IncludeReportProblemConfirmationFooterBinding((ConstraintLayout) rootView, doneBtn,
          outageStatusCheckStatusBtn);
    }
    // The resource name includes package and type, e.g. "com.alrirex.mydte2:id/done_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
