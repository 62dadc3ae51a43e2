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
 * Holds the views of view_outage_service_recovery. Both children must be present for bind to
 * return.
 */
public final class ViewOutageServiceRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView outageServiceRecoveryDetails;

  @NonNull
  public final AppCompatImageView serviceRecoveryIcon;

  private ViewOutageServiceRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView outageServiceRecoveryDetails,
      @NonNull AppCompatImageView serviceRecoveryIcon) {
    this.rootView = rootView;
    this.outageServiceRecoveryDetails = outageServiceRecoveryDetails;
    this.serviceRecoveryIcon = serviceRecoveryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutageServiceRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutageServiceRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but not attached. addView below
    // attaches it only when asked, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_outage_service_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutageServiceRecoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.outage_service_recovery_details;
      AppCompatTextView outageServiceRecoveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (outageServiceRecoveryDetails == null) {
        break missingId;
      }

      // Checked after the details text, so when both are missing the error names
      // outage_service_recovery_details.
      id = R.id.service_recovery_icon;
      AppCompatImageView serviceRecoveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecoveryIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewOutageServiceRecoveryBinding((ConstraintLayout) rootView,
          outageServiceRecoveryDetails, serviceRecoveryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
