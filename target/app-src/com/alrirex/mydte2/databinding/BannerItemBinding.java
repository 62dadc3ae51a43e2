package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds banner_item. Its root is a MaterialCardView that is also exposed as the container.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final AppCompatTextView tvCardMessage;

  private BannerItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
      @NonNull AppCompatImageView ivStartIcon, @NonNull AppCompatTextView tvCardMessage) {
    this.rootView = rootView;
    this.container = container;
    this.ivStartIcon = ivStartIcon;
    this.tvCardMessage = tvCardMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself serves as the container view.
      MaterialCardView container = (MaterialCardView) rootView;

      // Child lookups search only below the root, so the root card is taken by a cast rather than
      // looked up. A non-card root throws ClassCastException before any id check.
      id = R.id.iv_start_icon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_message;
      AppCompatTextView tvCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessage == null) {
        break missingId;
      }

      return new BannerItemBinding((MaterialCardView) rootView, container, ivStartIcon,
          tvCardMessage);
    }
    // id is assigned before every break, so it is always set when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
