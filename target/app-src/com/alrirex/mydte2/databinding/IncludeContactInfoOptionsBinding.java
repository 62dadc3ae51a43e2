package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views of the include_contact_info_options layout. Every field is
 * non-null, because bind() throws before construction if any view is absent. The root also serves
 * as notificationOptions.
 */
public final class IncludeContactInfoOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout declineOption;

  @NonNull
  public final AppCompatTextView declineTitle;

  @NonNull
  public final ViewRowLineBinding emailLine;

  @NonNull
  public final ConstraintLayout emailOption;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final TextInputEditText notificationEmailEdit;

  @NonNull
  public final TextInputLayout notificationEmailLayout;

  @NonNull
  public final ConstraintLayout notificationOptions;

  @NonNull
  public final TextInputEditText notificationPhoneNumberEdit;

  @NonNull
  public final TextInputLayout notificationPhoneNumberLayout;

  @NonNull
  public final AppCompatRadioButton selectDeclineButton;

  @NonNull
  public final AppCompatRadioButton selectEmailButton;

  @NonNull
  public final AppCompatRadioButton selectTextMessageButton;

  @NonNull
  public final ViewRowLineBinding textMessageLine;

  @NonNull
  public final ConstraintLayout textMessageOption;

  @NonNull
  public final AppCompatTextView textMessageText;

  @NonNull
  public final AppCompatTextView textMessageTitle;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private IncludeContactInfoOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout declineOption, @NonNull AppCompatTextView declineTitle,
      @NonNull ViewRowLineBinding emailLine, @NonNull ConstraintLayout emailOption,
      @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView emailTitle,
      @NonNull TextInputEditText notificationEmailEdit,
      @NonNull TextInputLayout notificationEmailLayout,
      @NonNull ConstraintLayout notificationOptions,
      @NonNull TextInputEditText notificationPhoneNumberEdit,
      @NonNull TextInputLayout notificationPhoneNumberLayout,
      @NonNull AppCompatRadioButton selectDeclineButton,
      @NonNull AppCompatRadioButton selectEmailButton,
      @NonNull AppCompatRadioButton selectTextMessageButton,
      @NonNull ViewRowLineBinding textMessageLine, @NonNull ConstraintLayout textMessageOption,
      @NonNull AppCompatTextView textMessageText, @NonNull AppCompatTextView textMessageTitle) {
    this.rootView = rootView;
    this.declineOption = declineOption;
    this.declineTitle = declineTitle;
    this.emailLine = emailLine;
    this.emailOption = emailOption;
    this.emailText = emailText;
    this.emailTitle = emailTitle;
    this.notificationEmailEdit = notificationEmailEdit;
    this.notificationEmailLayout = notificationEmailLayout;
    this.notificationOptions = notificationOptions;
    this.notificationPhoneNumberEdit = notificationPhoneNumberEdit;
    this.notificationPhoneNumberLayout = notificationPhoneNumberLayout;
    this.selectDeclineButton = selectDeclineButton;
    this.selectEmailButton = selectEmailButton;
    this.selectTextMessageButton = selectTextMessageButton;
    this.textMessageLine = textMessageLine;
    this.textMessageOption = textMessageOption;
    this.textMessageText = textMessageText;
    this.textMessageTitle = textMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactInfoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so they are ignored until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactInfoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params come from the parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.include_contact_info_options, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactInfoOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.decline_option;
      // The lookup covers descendants of rootView only, not rootView itself. A view of another
      // type under this ID fails the cast with ClassCastException.
      ConstraintLayout declineOption = ViewBindings.findChildViewById(rootView, id);
      if (declineOption == null) {
        break missingId;
      }

      id = R.id.decline_title;
      AppCompatTextView declineTitle = ViewBindings.findChildViewById(rootView, id);
      if (declineTitle == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }
      // Binds the nested row-line include. Its own bind() throws if that include lacks its
      // children, before any later view here is checked.
      ViewRowLineBinding binding_emailLine = ViewRowLineBinding.bind(emailLine);

      id = R.id.email_option;
      ConstraintLayout emailOption = ViewBindings.findChildViewById(rootView, id);
      if (emailOption == null) {
        break missingId;
      }

      id = R.id.email_text;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_title;
      AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.notification_email_edit;
      TextInputEditText notificationEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailEdit == null) {
        break missingId;
      }

      id = R.id.notification_email_layout;
      TextInputLayout notificationEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailLayout == null) {
        break missingId;
      }

      // The root is used directly as notificationOptions, so there is no lookup and no null check.
      // This field and getRoot() return the same object.
      ConstraintLayout notificationOptions = (ConstraintLayout) rootView;

      id = R.id.notification_phone_number_edit;
      TextInputEditText notificationPhoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (notificationPhoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.notification_phone_number_layout;
      TextInputLayout notificationPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.select_decline_button;
      AppCompatRadioButton selectDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDeclineButton == null) {
        break missingId;
      }

      id = R.id.select_email_button;
      AppCompatRadioButton selectEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (selectEmailButton == null) {
        break missingId;
      }

      id = R.id.select_text_message_button;
      AppCompatRadioButton selectTextMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTextMessageButton == null) {
        break missingId;
      }

      id = R.id.text_message_line;
      View textMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLine == null) {
        break missingId;
      }
      // Same nested row-line binding as emailLine, on a separate include instance.
      ViewRowLineBinding binding_textMessageLine = ViewRowLineBinding.bind(textMessageLine);

      id = R.id.text_message_option;
      ConstraintLayout textMessageOption = ViewBindings.findChildViewById(rootView, id);
      if (textMessageOption == null) {
        break missingId;
      }

      id = R.id.text_message_text;
      AppCompatTextView textMessageText = ViewBindings.findChildViewById(rootView, id);
      if (textMessageText == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      AppCompatTextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeContactInfoOptionsBinding((ConstraintLayout) rootView, declineOption,
          declineTitle, binding_emailLine, emailOption, emailText, emailTitle,
          notificationEmailEdit, notificationEmailLayout, notificationOptions,
          notificationPhoneNumberEdit, notificationPhoneNumberLayout, selectDeclineButton,
          selectEmailButton, selectTextMessageButton, binding_textMessageLine, textMessageOption,
          textMessageText, textMessageTitle);
    }
    // Reached only by a break. The resource name, in "package:type/entry" form, makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
