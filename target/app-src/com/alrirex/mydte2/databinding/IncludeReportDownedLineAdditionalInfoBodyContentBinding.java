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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views of include_report_downed_line_additional_info_body_content,
 * whose root is a NestedScrollView. Every field is non-null, because bind throws before
 * construction if any view is absent.
 */
public final class IncludeReportDownedLineAdditionalInfoBodyContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewLocationAddressBinding additionalInformationAddress;

  @NonNull
  public final TextInputLayout additionalInformationField;

  @NonNull
  public final TextInputEditText additionalInformationText;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeReportDownedLineAdditionalInfoBodyContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewLocationAddressBinding additionalInformationAddress,
      @NonNull TextInputLayout additionalInformationField,
      @NonNull TextInputEditText additionalInformationText,
      @NonNull CustomProgressBar progressTracker, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.additionalInformationAddress = additionalInformationAddress;
    this.additionalInformationField = additionalInformationField;
    this.additionalInformationText = additionalInformationText;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportDownedLineAdditionalInfoBodyContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportDownedLineAdditionalInfoBodyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_report_downed_line_additional_info_body_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportDownedLineAdditionalInfoBodyContentBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Checks run in the order shown, and the first id not found is the one reported. The address
    // include is bound immediately, so its inner missing views throw from its own bind.
    missingId: {
      id = R.id.additional_information_address;
      View additionalInformationAddress = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationAddress == null) {
        break missingId;
      }
      ViewLocationAddressBinding binding_additionalInformationAddress = ViewLocationAddressBinding.bind(additionalInformationAddress);

      id = R.id.additional_information_field;
      TextInputLayout additionalInformationField = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationField == null) {
        break missingId;
      }

      id = R.id.additional_information_text;
      // The edit text is looked up from rootView like every other view, so being nested inside the
      // TextInputLayout makes no difference. A view of another type under this id fails with
      // ClassCastException.
      TextInputEditText additionalInformationText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationText == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      // The progress_tracker and screen_title ids also appear in another layout. Because lookup is
      // limited to rootView, this binding only ever gets its own copies.
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView, and throws ClassCastException if
      // it is any other type.
      return new IncludeReportDownedLineAdditionalInfoBodyContentBinding((NestedScrollView) rootView,
          binding_additionalInformationAddress, additionalInformationField,
          additionalInformationText, progressTracker, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
