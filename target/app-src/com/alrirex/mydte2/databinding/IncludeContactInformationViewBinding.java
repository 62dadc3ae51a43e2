package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of include_contact_information_view, whose root is a NestedScrollView. Every
 * field is non-null once bind() has returned.
 */
public final class IncludeContactInformationViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView contactInfoMessage;

  @NonNull
  public final AppCompatTextView contactInfoSubtitle;

  @NonNull
  public final AppCompatTextView contactInfoViewTitle;

  @NonNull
  public final TextInputEditText contactPhoneNumberEdit;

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
  public final CustomProgressBar progressTracker;

  /**
   * Private, so instances exist only after bind() has found every view.
   */
  private IncludeContactInformationViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView contactInfoMessage, @NonNull AppCompatTextView contactInfoSubtitle,
      @NonNull AppCompatTextView contactInfoViewTitle,
      @NonNull TextInputEditText contactPhoneNumberEdit,
      @NonNull AppCompatTextView notificationMessage,
      @NonNull NotificationTypeListView notificationOptions,
      @NonNull AppCompatTextView notificationSubtitble,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.contactInfoMessage = contactInfoMessage;
    this.contactInfoSubtitle = contactInfoSubtitle;
    this.contactInfoViewTitle = contactInfoViewTitle;
    this.contactPhoneNumberEdit = contactPhoneNumberEdit;
    this.notificationMessage = notificationMessage;
    this.notificationOptions = notificationOptions;
    this.notificationSubtitble = notificationSubtitble;
    this.outageLocation = outageLocation;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params. Attaching is done separately, so bind() always
    // gets the same unattached-or-attached root.
    View root = inflater.inflate(R.layout.include_contact_information_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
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

      id = R.id.notification_message;
      AppCompatTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_options;
      // The view under this ID must be a NotificationTypeListView. Any other view type fails the
      // cast with ClassCastException.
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
      // Binds the nested location-address include. Its own bind() throws if that include is
      // missing a required child, before the remaining views here are looked up.
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new IncludeContactInformationViewBinding((NestedScrollView) rootView, contactInfoMessage,
          contactInfoSubtitle, contactInfoViewTitle, contactPhoneNumberEdit, notificationMessage,
          notificationOptions, notificationSubtitble, binding_outageLocation, phoneNumberLayout,
          progressTracker);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
