package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds dialog_photo_upload_warning. The root must be a ScrollView that contains a button with id
 * photoUploadDialogContinueButton.
 */
public final class DialogPhotoUploadWarningBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton photoUploadDialogContinueButton;

  private DialogPhotoUploadWarningBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton photoUploadDialogContinueButton) {
    this.rootView = rootView;
    this.photoUploadDialogContinueButton = photoUploadDialogContinueButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoUploadWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoUploadWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // below, so the same root is bound either way. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_photo_upload_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoUploadWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.photoUploadDialogContinueButton;
      AppCompatButton photoUploadDialogContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadDialogContinueButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new DialogPhotoUploadWarningBinding((ScrollView) rootView,
          photoUploadDialogContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
