package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views with IDs in the
 * include_report_power_line_contact_add_info_view layout, whose root must be a NestedScrollView.
 * It includes three nested bindings for included layouts: two ViewReportFlowCalloutBinding and one
 * ViewLocationAddressBinding. No field is ever null once built.
 */
public final class IncludeReportPowerLineContactAddInfoViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView additionalInfoLeadText;

  @NonNull
  public final TextInputLayout additionalInformationField;

  @NonNull
  public final TextInputEditText additionalInformationText;

  @NonNull
  public final AppCompatTextView contactInfoMessage;

  @NonNull
  public final AppCompatTextView contactInfoSubtitle;

  @NonNull
  public final AppCompatTextView contactInfoViewTitle;

  @NonNull
  public final TextInputEditText contactPhoneNumberEdit;

  @NonNull
  public final ViewReportFlowCalloutBinding detailsCallout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView notificationMessage;

  @NonNull
  public final NotificationTypeListView notificationOptions;

  @NonNull
  public final AppCompatTextView notificationSubtitble;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final AppCompatTextView photoErrorMessage;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final MaterialButton photoUploadButton;

  @NonNull
  public final AppCompatTextView photoUploadHeader;

  @NonNull
  public final AppCompatImageView photoUploadInfoIcon;

  @NonNull
  public final ConstraintLayout photoUploadView;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final ViewReportFlowCalloutBinding typeOfProblemCallout;

  private IncludeReportPowerLineContactAddInfoViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView additionalInfoLeadText,
      @NonNull TextInputLayout additionalInformationField,
      @NonNull TextInputEditText additionalInformationText,
      @NonNull AppCompatTextView contactInfoMessage, @NonNull AppCompatTextView contactInfoSubtitle,
      @NonNull AppCompatTextView contactInfoViewTitle,
      @NonNull TextInputEditText contactPhoneNumberEdit,
      @NonNull ViewReportFlowCalloutBinding detailsCallout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatTextView notificationMessage,
      @NonNull NotificationTypeListView notificationOptions,
      @NonNull AppCompatTextView notificationSubtitble,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull AppCompatTextView photoErrorMessage,
      @NonNull RecyclerView photoListView, @NonNull MaterialButton photoUploadButton,
      @NonNull AppCompatTextView photoUploadHeader, @NonNull AppCompatImageView photoUploadInfoIcon,
      @NonNull ConstraintLayout photoUploadView,
      @NonNull LinearProgressIndicator progressTracker, @NonNull Flow tagFlow,
      @NonNull ViewReportFlowCalloutBinding typeOfProblemCallout) {
    this.rootView = rootView;
    this.additionalInfoLeadText = additionalInfoLeadText;
    this.additionalInformationField = additionalInformationField;
    this.additionalInformationText = additionalInformationText;
    this.contactInfoMessage = contactInfoMessage;
    this.contactInfoSubtitle = contactInfoSubtitle;
    this.contactInfoViewTitle = contactInfoViewTitle;
    this.contactPhoneNumberEdit = contactPhoneNumberEdit;
    this.detailsCallout = detailsCallout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.notificationMessage = notificationMessage;
    this.notificationOptions = notificationOptions;
    this.notificationSubtitble = notificationSubtitble;
    this.outageLocation = outageLocation;
    this.phoneNumberLayout = phoneNumberLayout;
    this.photoErrorMessage = photoErrorMessage;
    this.photoListView = photoListView;
    this.photoUploadButton = photoUploadButton;
    this.photoUploadHeader = photoUploadHeader;
    this.photoUploadInfoIcon = photoUploadInfoIcon;
    this.photoUploadView = photoUploadView;
    this.progressTracker = progressTracker;
    this.tagFlow = tagFlow;
    this.typeOfProblemCallout = typeOfProblemCallout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportPowerLineContactAddInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportPowerLineContactAddInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so root is the layout's own root even when a
    // parent is given. The attach happens just below, and bind searches root, never the parent.
    View root = inflater.inflate(R.layout.include_report_power_line_contact_add_info_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportPowerLineContactAddInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. When a view is missing, the break leaves id set to
    // that view's ID for the message below. Only the first missing view is reported; later ones
    // are not looked up.
    missingId: {
      id = R.id.additional_info_lead_text;
      AppCompatTextView additionalInfoLeadText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLeadText == null) {
        break missingId;
      }

      id = R.id.additional_information_field;
      TextInputLayout additionalInformationField = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationField == null) {
        break missingId;
      }

      id = R.id.additional_information_text;
      TextInputEditText additionalInformationText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationText == null) {
        break missingId;
      }

      id = R.id.contact_info_message;
      AppCompatTextView contactInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoMessage == null) {
        break missingId;
      }

      id = R.id.contact_info_subtitle;
      AppCompatTextView contactInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_info_view_title;
      AppCompatTextView contactInfoViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoViewTitle == null) {
        break missingId;
      }

      id = R.id.contact_phone_number_edit;
      TextInputEditText contactPhoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.details_callout;
      View detailsCallout = ViewBindings.findChildViewById(rootView, id);
      if (detailsCallout == null) {
        break missingId;
      }
      // The included callout's root is bound to its own binding, which throws if its inner views
      // are missing. The same binding type is bound again from a different ID for
      // typeOfProblemCallout, so the two instances refer to separate view trees.
      ViewReportFlowCalloutBinding binding_detailsCallout = ViewReportFlowCalloutBinding.bind(detailsCallout);

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_message;
      AppCompatTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_options;
      NotificationTypeListView notificationOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationOptions == null) {
        break missingId;
      }

      id = R.id.notification_subtitble;
      AppCompatTextView notificationSubtitble = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitble == null) {
        break missingId;
      }

      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      // Binds the included address layout. Any missing child inside it throws from that binding's
      // own bind.
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.photo_error_message;
      AppCompatTextView photoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (photoErrorMessage == null) {
        break missingId;
      }

      id = R.id.photo_list_view;
      RecyclerView photoListView = ViewBindings.findChildViewById(rootView, id);
      if (photoListView == null) {
        break missingId;
      }

      // These IDs are camelCase, while most IDs here are snake_case. The R.id field names follow
      // the layout IDs exactly, so renaming one in the layout means changing the matching name
      // here.
      id = R.id.photoUploadButton;
      MaterialButton photoUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadButton == null) {
        break missingId;
      }

      id = R.id.photoUploadHeader;
      AppCompatTextView photoUploadHeader = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadHeader == null) {
        break missingId;
      }

      id = R.id.photoUploadInfoIcon;
      AppCompatImageView photoUploadInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadInfoIcon == null) {
        break missingId;
      }

      id = R.id.photoUploadView;
      ConstraintLayout photoUploadView = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadView == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      LinearProgressIndicator progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      // Flow is a ConstraintLayout helper, but it is still a View with an ID and is required like
      // the others.
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.type_of_problem_callout;
      View typeOfProblemCallout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfProblemCallout == null) {
        break missingId;
      }
      ViewReportFlowCalloutBinding binding_typeOfProblemCallout = ViewReportFlowCalloutBinding.bind(typeOfProblemCallout);

      // Throws ClassCastException if the view passed in is not a NestedScrollView. The argument
      // order must match the constructor's parameter order, since several neighbouring parameters
      // share a type.
      return new IncludeReportPowerLineContactAddInfoViewBinding((NestedScrollView) rootView,
          additionalInfoLeadText, additionalInformationField, additionalInformationText,
          contactInfoMessage, contactInfoSubtitle, contactInfoViewTitle, contactPhoneNumberEdit,
          binding_detailsCallout, guidelineEnd, guidelineStart, guidelineTop, notificationMessage,
          notificationOptions, notificationSubtitble, binding_outageLocation, phoneNumberLayout,
          photoErrorMessage, photoListView, photoUploadButton, photoUploadHeader, photoUploadInfoIcon,
          photoUploadView, progressTracker, tagFlow, binding_typeOfProblemCallout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first view that was not found by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
