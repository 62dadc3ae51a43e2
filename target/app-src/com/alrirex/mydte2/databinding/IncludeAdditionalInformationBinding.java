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
 * Typed handles to the views of include_additional_information. Every field is set once, in bind,
 * and never reassigned, so holders can keep them for the life of the view tree.
 */
public final class IncludeAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewLocationAddressBinding additionalInformationAddress;

  @NonNull
  public final TextInputLayout additionalInformationField;

  @NonNull
  public final TextInputEditText additionalInformationText;

  @NonNull
  public final AppCompatTextView additionalInformationTitle;

  @NonNull
  public final CustomProgressBar progressTracker;

  private IncludeAdditionalInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewLocationAddressBinding additionalInformationAddress,
      @NonNull TextInputLayout additionalInformationField,
      @NonNull TextInputEditText additionalInformationText,
      @NonNull AppCompatTextView additionalInformationTitle,
      @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.additionalInformationAddress = additionalInformationAddress;
    this.additionalInformationField = additionalInformationField;
    this.additionalInformationText = additionalInformationText;
    this.additionalInformationTitle = additionalInformationTitle;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, then attaches
    // by hand below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdditionalInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.additional_information_address;
      View additionalInformationAddress = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationAddress == null) {
        break missingId;
      }
      // The address child is bound at once as its own ViewLocationAddressBinding. A required view
      // missing inside it throws from that nested bind, with the inner id, before the later
      // lookups here run.
      ViewLocationAddressBinding binding_additionalInformationAddress = ViewLocationAddressBinding.bind(additionalInformationAddress);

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

      id = R.id.additional_information_title;
      AppCompatTextView additionalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationTitle == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new IncludeAdditionalInformationBinding((NestedScrollView) rootView,
          binding_additionalInformationAddress, additionalInformationField,
          additionalInformationText, additionalInformationTitle, progressTracker);
    }
    // Only the first missing id in lookup order is reported. For example, if both
    // additional_information_title and progress_tracker are absent, the message names only the
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
