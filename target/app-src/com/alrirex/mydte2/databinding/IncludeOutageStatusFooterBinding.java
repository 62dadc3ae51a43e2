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
 * Typed handles to the children of include_outage_status_footer. All seven children are required,
 * so a layout variant lacking any of them cannot be bound.
 */
public final class IncludeOutageStatusFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButtonSubtitle;

  /**
   * This is a nested ConstraintLayout found among the children. It is a separate object from the
   * root, which is the same type but held privately.
   */
  @NonNull
  public final ConstraintLayout outageStatusButtonGroup;

  @NonNull
  public final AppCompatButton outageStatusChatWithUsBtn;

  @NonNull
  public final AppCompatButton outageStatusReportDiffProblemBtn;

  @NonNull
  public final AppCompatButton outageStatusReportOutageBtn;

  @NonNull
  public final AppCompatButton outageStatusStillProblemBtn;

  @NonNull
  public final AppCompatTextView returnBtn;

  private IncludeOutageStatusFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButtonSubtitle,
      @NonNull ConstraintLayout outageStatusButtonGroup,
      @NonNull AppCompatButton outageStatusChatWithUsBtn,
      @NonNull AppCompatButton outageStatusReportDiffProblemBtn,
      @NonNull AppCompatButton outageStatusReportOutageBtn,
      @NonNull AppCompatButton outageStatusStillProblemBtn, @NonNull AppCompatTextView returnBtn) {
    this.rootView = rootView;
    this.actionButtonSubtitle = actionButtonSubtitle;
    this.outageStatusButtonGroup = outageStatusButtonGroup;
    this.outageStatusChatWithUsBtn = outageStatusChatWithUsBtn;
    this.outageStatusReportDiffProblemBtn = outageStatusReportDiffProblemBtn;
    this.outageStatusReportOutageBtn = outageStatusReportOutageBtn;
    this.outageStatusStillProblemBtn = outageStatusStillProblemBtn;
    this.returnBtn = returnBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutageStatusFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOutageStatusFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the footer's root, which bind
    // expects. When attaching, the parent is still passed so layout params are generated from it.
    View root = inflater.inflate(R.layout.include_outage_status_footer, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOutageStatusFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // IDs are checked in the order written. If several are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.action_button_subtitle;
      AppCompatTextView actionButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.outage_status_button_group;
      ConstraintLayout outageStatusButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusButtonGroup == null) {
        break missingId;
      }

      id = R.id.outage_status_chat_with_us_btn;
      AppCompatButton outageStatusChatWithUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusChatWithUsBtn == null) {
        break missingId;
      }

      id = R.id.outage_status_report_diff_problem_btn;
      AppCompatButton outageStatusReportDiffProblemBtn = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusReportDiffProblemBtn == null) {
        break missingId;
      }

      id = R.id.outage_status_report_outage_btn;
      AppCompatButton outageStatusReportOutageBtn = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusReportOutageBtn == null) {
        break missingId;
      }

      id = R.id.outage_status_still_problem_btn;
      AppCompatButton outageStatusStillProblemBtn = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusStillProblemBtn == null) {
        break missingId;
      }

      id = R.id.return_btn;
      AppCompatTextView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeOutageStatusFooterBinding((ConstraintLayout) rootView, actionButtonSubtitle,
          outageStatusButtonGroup, outageStatusChatWithUsBtn, outageStatusReportDiffProblemBtn,
          outageStatusReportOutageBtn, outageStatusStillProblemBtn, returnBtn);
    }
    // id is the ID whose lookup returned null, since every break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
