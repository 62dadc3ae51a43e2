package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the children of include_outage_map_unavailable_view. Construction only goes
 * through bind, which rejects a tree lacking any of the five IDs.
 */
public final class IncludeOutageMapUnavailableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outageUnavailableDesc;

  @NonNull
  public final ImageView outageUnavailableImage;

  @NonNull
  public final TextView outageUnavailableTitle;

  @NonNull
  public final MaterialButton outageWebsiteButton;

  @NonNull
  public final MaterialButton retryButton;

  private IncludeOutageMapUnavailableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outageUnavailableDesc, @NonNull ImageView outageUnavailableImage,
      @NonNull TextView outageUnavailableTitle, @NonNull MaterialButton outageWebsiteButton,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.outageUnavailableDesc = outageUnavailableDesc;
    this.outageUnavailableImage = outageUnavailableImage;
    this.outageUnavailableTitle = outageUnavailableTitle;
    this.outageWebsiteButton = outageWebsiteButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutageMapUnavailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation, so root layout_* attributes are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOutageMapUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns this layout's root rather than parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_outage_map_unavailable_view, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOutageMapUnavailableViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each break skips the return, so control falls through to the throw below the block.
    missingId: {
      id = R.id.outage_unavailable_desc;
      TextView outageUnavailableDesc = ViewBindings.findChildViewById(rootView, id);
      if (outageUnavailableDesc == null) {
        break missingId;
      }

      id = R.id.outage_unavailable_image;
      ImageView outageUnavailableImage = ViewBindings.findChildViewById(rootView, id);
      if (outageUnavailableImage == null) {
        break missingId;
      }

      id = R.id.outage_unavailable_title;
      TextView outageUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.outage_website_button;
      MaterialButton outageWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (outageWebsiteButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new IncludeOutageMapUnavailableViewBinding((ConstraintLayout) rootView,
          outageUnavailableDesc, outageUnavailableImage, outageUnavailableTitle,
          outageWebsiteButton, retryButton);
    }
    // The message names the resource, for example of the form package:id/retry_button, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
