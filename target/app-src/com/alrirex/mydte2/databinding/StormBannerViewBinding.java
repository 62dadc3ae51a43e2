package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds typed references to the children of storm_banner_view. The root CardView is also exposed
 * as stormBanner.
 */
public final class StormBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final CardView stormBanner;

  @NonNull
  public final TextView title;

  private StormBannerViewBinding(@NonNull CardView rootView, @NonNull ImageView alertImage,
      @NonNull TextView description, @NonNull ImageView expand, @NonNull CardView stormBanner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.description = description;
    this.expand = expand;
    this.stormBanner = stormBanner;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StormBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StormBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so the parent only supplies layout params.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.storm_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StormBannerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // The root itself has the storm_banner id and lies outside the child search, so it is cast.
      // A root of any other class throws a ClassCastException.
      CardView stormBanner = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StormBannerViewBinding((CardView) rootView, alertImage, description, expand,
          stormBanner, title);
    }
    // This is reached only by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
