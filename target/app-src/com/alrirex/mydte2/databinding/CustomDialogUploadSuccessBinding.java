package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed references to the five views of custom_dialog_upload_success. Instances come only from
 * bind, which guarantees that none of them is null.
 */
public final class CustomDialogUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addAnotherImageButton;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatTextView successHeader;

  @NonNull
  public final AppCompatImageView successImage;

  @NonNull
  public final AppCompatTextView successMessage;

  private CustomDialogUploadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addAnotherImageButton, @NonNull AppCompatButton doneButton,
      @NonNull AppCompatTextView successHeader, @NonNull AppCompatImageView successImage,
      @NonNull AppCompatTextView successMessage) {
    this.rootView = rootView;
    this.addAnotherImageButton = addAnotherImageButton;
    this.doneButton = doneButton;
    this.successHeader = successHeader;
    this.successImage = successImage;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching happens below. This way both flag
    // values share one inflation path.
    View root = inflater.inflate(R.layout.custom_dialog_upload_success, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUploadSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in declared order and stop at the first absent view. A layout missing several
    // views therefore reports only the earliest.
    missingId: {
      id = R.id.add_another_image_button;
      AppCompatButton addAnotherImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherImageButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.success_header;
      AppCompatTextView successHeader = ViewBindings.findChildViewById(rootView, id);
      if (successHeader == null) {
        break missingId;
      }

      id = R.id.success_image;
      AppCompatImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_message;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      return new CustomDialogUploadSuccessBinding((ConstraintLayout) rootView,
          addAnotherImageButton, doneButton, successHeader, successImage, successMessage);
    }
    // id still holds the last value assigned before the break, which names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
