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
 * Holder for the views of include_report_downed_line_confirmation. Every field is non-null because
 * bind() fails before construction if any listed child is absent.
 */
public final class IncludeReportDownedLineConfirmationBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatImageView powerSuccessIcon;

  @NonNull
  public final CustomProgressBar progressTracker;

  /**
   * Private, so instances come only from bind(), after every child has been found.
   */
  private IncludeReportDownedLineConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView confirmationCallOut,
      @NonNull ExpandableCardViewWithDesc confirmationDownedLineSafety,
      @NonNull AppCompatTextView confirmationMessage,
      @NonNull AppCompatTextView confirmationNoteText,
      @NonNull ExpandableCardViewWithDesc confirmationRepairInformation,
      @NonNull AppCompatTextView confirmationTitle, @NonNull AppCompatImageView powerSuccessIcon,
      @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.confirmationCallOut = confirmationCallOut;
    this.confirmationDownedLineSafety = confirmationDownedLineSafety;
    this.confirmationMessage = confirmationMessage;
    this.confirmationNoteText = confirmationNoteText;
    this.confirmationRepairInformation = confirmationRepairInformation;
    this.confirmationTitle = confirmationTitle;
    this.powerSuccessIcon = powerSuccessIcon;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static IncludeReportDownedLineConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws NullPointerException at addView. Inflation always
   * passes false, so the inflater returns the layout's own root rather than the parent. The parent
   * is still used to build layout params before the view is added by hand.
   */
  @NonNull
  public static IncludeReportDownedLineConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report_downed_line_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's NestedScrollView root. Any other type fails the cast with
   * ClassCastException, but only after all eight children are found.
   */
  @NonNull
  public static IncludeReportDownedLineConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookup order decides which ID is named when several children are absent.
      id = R.id.confirmation_call_out;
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

      id = R.id.power_success_icon;
      AppCompatImageView powerSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerSuccessIcon == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      return new IncludeReportDownedLineConfirmationBinding((NestedScrollView) rootView,
          confirmationCallOut, confirmationDownedLineSafety, confirmationMessage,
          confirmationNoteText, confirmationRepairInformation, confirmationTitle, powerSuccessIcon,
          progressTracker);
    }
    // The message carries the full resource name rather than the raw int, so the missing view can
    // be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
