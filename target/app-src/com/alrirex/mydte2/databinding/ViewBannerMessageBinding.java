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

/**
 * Binds view_banner_message. background and getRoot() refer to the same ConstraintLayout object.
 */
public final class ViewBannerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageIcon;

  private ViewBannerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView message,
      @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.background = background;
    this.message = message;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the background layout
      ConstraintLayout background = (ConstraintLayout) rootView;

      // findChildViewById searches only the children of rootView, which is why background is taken
      // from the root by cast instead of by lookup.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // Same cast as for background. A root that is not a ConstraintLayout has already failed
      // above.
      return new ViewBannerMessageBinding((ConstraintLayout) rootView, background, message,
          messageIcon);
    }
    // Reached only through a break. id then holds message or message_icon, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
