package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed references to the thumbnail, delete icon and success views of view_photo_list_item. All
 * four are required; none is ever null on a built instance.
 */
public final class ViewPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView photoThumbnail;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final AppCompatTextView successMessage;

  private ViewPhotoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView photoThumbnail,
      @NonNull AppCompatImageView successIcon, @NonNull AppCompatTextView successMessage) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.photoThumbnail = photoThumbnail;
    this.successIcon = successIcon;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; when attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Only the first absent view is reported: with success_icon and success_message both
      // missing, the message names success_icon.
      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, R.id.delete_icon);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail;
      AppCompatImageView photoThumbnail = ViewBindings.findChildViewById(rootView, R.id.photo_thumbnail);
      if (photoThumbnail == null) {
        break missingId;
      }

      id = R.id.success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, R.id.success_icon);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_message;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, R.id.success_message);
      if (successMessage == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new ViewPhotoListItemBinding((ConstraintLayout) rootView, deleteIcon, photoThumbnail,
          successIcon, successMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
