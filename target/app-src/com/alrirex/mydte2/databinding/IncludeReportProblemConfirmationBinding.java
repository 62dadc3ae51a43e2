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
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDesc;

/**
 * Holds the views of include_report_problem_confirmation. All fields are final and non-null once
 * bind returns. It has no downed-line safety card, unlike the power-line confirmation binding.
 */
public final class IncludeReportProblemConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView confirmationCallOut;

  @NonNull
  public final AppCompatTextView confirmationMessage;

  @NonNull
  public final AppCompatTextView confirmationNoteText;

  @NonNull
  public final ExpandableCardViewWithDesc confirmationRepairInformation;

  @NonNull
  public final AppCompatTextView confirmationTitle;

  @NonNull
  public final ViewOutageServiceRecoveryBinding outageEmpathy;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final ViewOutageStatusEstimateBinding outageStatusEstimate;

  @NonNull
  public final AppCompatImageView powerSuccessIcon;

  /**
   * The same id is a LinearProgressIndicator in the power-line confirmation layout. Here it must
   * be a CustomProgressBar or a subclass.
   */
  @NonNull
  public final CustomProgressBar progressTracker;

  private IncludeReportProblemConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView confirmationCallOut,
      @NonNull AppCompatTextView confirmationMessage,
      @NonNull AppCompatTextView confirmationNoteText,
      @NonNull ExpandableCardViewWithDesc confirmationRepairInformation,
      @NonNull AppCompatTextView confirmationTitle,
      @NonNull ViewOutageServiceRecoveryBinding outageEmpathy,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull ViewOutageStatusEstimateBinding outageStatusEstimate,
      @NonNull AppCompatImageView powerSuccessIcon, @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.confirmationCallOut = confirmationCallOut;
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
  public static IncludeReportProblemConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is laid out without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportProblemConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the view can be added by hand. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_report_problem_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportProblemConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Check order decides which id the exception names when more than one view is absent.
      id = R.id.confirmation_call_out;
      AppCompatTextView confirmationCallOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCallOut == null) {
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
      // The included layout's own required views are checked inside this nested bind, which throws
      // with its own missing id.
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
      // A view with this id but of another type fails the cast with ClassCastException, not the
      // missing-view error.
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws.
      return new IncludeReportProblemConfirmationBinding((NestedScrollView) rootView,
          confirmationCallOut, confirmationMessage, confirmationNoteText,
          confirmationRepairInformation, confirmationTitle, binding_outageEmpathy,
          binding_outageLocation, binding_outageStatusEstimate, powerSuccessIcon, progressTracker);
    }
    // For example, a layout without confirmation_title yields "Missing required view with ID:
    // com.alrirex.mydte2:id/confirmation_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
