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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Viewbinding generated for the View used by the DNP Banner Item
 */
public final class DnpBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnReconnectService;

  /**
   * This is the same object as the root card. It has no id lookup, so it is never the id reported
   * as missing.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final AppCompatTextView tvCardHeader;

  @NonNull
  public final AppCompatTextView tvCardMessage;

  private DnpBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnReconnectService, @NonNull MaterialCardView container,
      @NonNull AppCompatImageView ivStartIcon, @NonNull AppCompatTextView tvCardHeader,
      @NonNull AppCompatTextView tvCardMessage) {
    this.rootView = rootView;
    this.btnReconnectService = btnReconnectService;
    this.container = container;
    this.ivStartIcon = ivStartIcon;
    this.tvCardHeader = tvCardHeader;
    this.tvCardMessage = tvCardMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DnpBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnpBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dnp_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnpBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order button, icon, header, message. The first absent view is named in
      // the exception, and the views after it are not checked.
      id = R.id.btn_reconnect_service;
      MaterialButton btnReconnectService = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnectService == null) {
        break missingId;
      }

      // The root card doubles as container, so getRoot() and container return the same
      // MaterialCardView.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.iv_start_icon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_header;
      AppCompatTextView tvCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHeader == null) {
        break missingId;
      }

      id = R.id.tv_card_message;
      AppCompatTextView tvCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new DnpBannerItemBinding((MaterialCardView) rootView, btnReconnectService, container,
          ivStartIcon, tvCardHeader, tvCardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
