package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the four icon views of view_outage_status_icon. bind fails if any one of them is absent.
 */
public final class ViewOutageStatusIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noPowerIcon;

  @NonNull
  public final AppCompatImageView powerOnIcon;

  @NonNull
  public final AppCompatImageView powerSuccessIcon;

  @NonNull
  public final AppCompatImageView typeWarningIcon;

  private ViewOutageStatusIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noPowerIcon, @NonNull AppCompatImageView powerOnIcon,
      @NonNull AppCompatImageView powerSuccessIcon, @NonNull AppCompatImageView typeWarningIcon) {
    this.rootView = rootView;
    this.noPowerIcon = noPowerIcon;
    this.powerOnIcon = powerOnIcon;
    this.powerSuccessIcon = powerSuccessIcon;
    this.typeWarningIcon = typeWarningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutageStatusIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutageStatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added below, once, when attachToParent is
    // true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_outage_status_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutageStatusIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. The first one that returns null decides
      // which id the error names.
      id = R.id.no_power_icon;
      AppCompatImageView noPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPowerIcon == null) {
        break missingId;
      }

      id = R.id.power_on_icon;
      AppCompatImageView powerOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerOnIcon == null) {
        break missingId;
      }

      id = R.id.power_success_icon;
      AppCompatImageView powerSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerSuccessIcon == null) {
        break missingId;
      }

      id = R.id.type_warning_icon;
      AppCompatImageView typeWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeWarningIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewOutageStatusIconBinding((ConstraintLayout) rootView, noPowerIcon, powerOnIcon,
          powerSuccessIcon, typeWarningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
