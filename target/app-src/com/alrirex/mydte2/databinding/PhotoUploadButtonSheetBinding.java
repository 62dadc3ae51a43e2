package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for photo_upload_button_sheet. The three options are typed as LinearLayout, so only
 * LinearLayout members are reachable without a cast.
 */
public final class PhotoUploadButtonSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraButton;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final LinearLayout photoStreamButton;

  private PhotoUploadButtonSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraButton, @NonNull LinearLayout cancelButton,
      @NonNull LinearLayout photoStreamButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.photoStreamButton = photoStreamButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadButtonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadButtonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the sheet layout itself; addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_upload_button_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadButtonSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order camera, cancel, photo stream. The first one absent ends the lookups and
    // is the one named.
    missingId: {
      id = R.id.camera_button;
      LinearLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.photo_stream_button;
      LinearLayout photoStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (photoStreamButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PhotoUploadButtonSheetBinding((ConstraintLayout) rootView, cameraButton,
          cancelButton, photoStreamButton);
    }
    // The name is read from the root's resources, so the id must belong to this app's resource
    // table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
