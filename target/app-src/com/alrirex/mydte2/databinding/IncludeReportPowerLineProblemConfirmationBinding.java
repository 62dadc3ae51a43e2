package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDesc;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of include_report_power_line_problem_confirmation. Every field is final and set
 * once by bind, so none is null while the binding lives. Later changes to the view tree are not
 * reflected here.
 */
public final class IncludeReportPowerLineProblemConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView confirmationCallOut;

  @NonNull
  public final ExpandableCardViewWithDesc confirmationDownedLineSafety;

  @NonNull
  public final AppCompatTextView confirmationMessage;

  @NonNull
  public final AppCompatTextView confirmationNoteText;

  @NonNull
  public final ExpandableCardViewWithDesc confirmationRepairInformation;

  @NonNull
  public final AppCompatTextView confirmationTitle;

  /**
   * Held as a nested binding, so the views inside that included layout are checked by its own
   * bind, not by this class.
   */
  @NonNull
  public final ViewOutageServiceRecoveryBinding outageEmpathy;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final ViewOutageStatusEstimateBinding outageStatusEstimate;

  @NonNull
  public final AppCompatImageView powerSuccessIcon;

  /**
   * Typed LinearProgressIndicator here, while IncludeReportProblemConfirmationBinding types the
   * same id as CustomProgressBar. Each must match its own layout.
   */
  @NonNull
  public final LinearProgressIndicator progressTracker;

  private IncludeReportPowerLineProblemConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView confirmationCallOut,
      @NonNull ExpandableCardViewWithDesc confirmationDownedLineSafety,
      @NonNull AppCompatTextView confirmationMessage,
      @NonNull AppCompatTextView confirmationNoteText,
      @NonNull ExpandableCardViewWithDesc confirmationRepairInformation,
      @NonNull AppCompatTextView confirmationTitle,
      @NonNull ViewOutageServiceRecoveryBinding outageEmpathy,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull ViewOutageStatusEstimateBinding outageStatusEstimate,
      @NonNull AppCompatImageView powerSuccessIcon,
      @NonNull LinearProgressIndicator progressTracker) {
    this.rootView = rootView;
    this.confirmationCallOut = confirmationCallOut;
    this.confirmationDownedLineSafety = confirmationDownedLineSafety;
    this.confirmationMessage = confirmationMessage;
    this.confirmationNoteText = confirmationNoteText;
    this.confirmationRepairInformation = confirmationRepairInformation;
    this.confirmationTitle = confirmationTitle;
    this.outageEmpathy = outageEmpathy;
    this.outageLocation = outageLocation;
    this.outageStatusEstimate = outageStatusEstimate;
    this.powerSuccessIcon = powerSuccessIcon;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportPowerLineProblemConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportPowerLineProblemConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so layout params still come from
    // parent. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_report_power_line_problem_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportPowerLineProblemConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing only the first one's id is
      // reported.
      id = R.id.confirmation_call_out;
      // The lookup result is cast to the declared type. A view of another type under this id
      // throws ClassCastException here rather than reporting a missing view.
      AppCompatTextView confirmationCallOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCallOut == null) {
        break missingId;
      }

      id = R.id.confirmation_downed_line_safety;
      ExpandableCardViewWithDesc confirmationDownedLineSafety = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDownedLineSafety == null) {
        break missingId;
      }

      id = R.id.confirmation_message;
      AppCompatTextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_note_text;
      AppCompatTextView confirmationNoteText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNoteText == null) {
        break missingId;
      }

      id = R.id.confirmation_repair_information;
      ExpandableCardViewWithDesc confirmationRepairInformation = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRepairInformation == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      AppCompatTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.outage_empathy;
      View outageEmpathy = ViewBindings.findChildViewById(rootView, id);
      if (outageEmpathy == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this nested bind throw with that inner id,
      // before the later views here are checked.
      ViewOutageServiceRecoveryBinding binding_outageEmpathy = ViewOutageServiceRecoveryBinding.bind(outageEmpathy);

      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.outage_status_estimate;
      View outageStatusEstimate = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusEstimate == null) {
        break missingId;
      }
      ViewOutageStatusEstimateBinding binding_outageStatusEstimate = ViewOutageStatusEstimateBinding.bind(outageStatusEstimate);

      id = R.id.power_success_icon;
      AppCompatImageView powerSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerSuccessIcon == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      LinearProgressIndicator progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a NestedScrollView.
      return new IncludeReportPowerLineProblemConfirmationBinding((NestedScrollView) rootView,
          confirmationCallOut, confirmationDownedLineSafety, confirmationMessage,
          confirmationNoteText, confirmationRepairInformation, confirmationTitle,
          binding_outageEmpathy, binding_outageLocation, binding_outageStatusEstimate,
          powerSuccessIcon, progressTracker);
    }
    // getResourceName gives "package:type/entry", so a missing tracker reads "Missing required
    // view with ID: com.alrirex.mydte2:id/progress_tracker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
