package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of view_outage_status_cause. The label and the details are both required.
 */
public final class ViewOutageStatusCauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView outageStatusCauseDetails;

  @NonNull
  public final AppCompatTextView outageStatusCauseLabel;

  private ViewOutageStatusCauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView outageStatusCauseDetails,
      @NonNull AppCompatTextView outageStatusCauseLabel) {
    this.rootView = rootView;
    this.outageStatusCauseDetails = outageStatusCauseDetails;
    this.outageStatusCauseLabel = outageStatusCauseLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutageStatusCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutageStatusCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it, so addView below runs at most
    // once. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_outage_status_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutageStatusCauseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.outage_status_cause_details;
      AppCompatTextView outageStatusCauseDetails = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusCauseDetails == null) {
        break missingId;
      }

      // Looked up after the details, so if both are missing the error reports
      // outage_status_cause_details.
      id = R.id.outage_status_cause_label;
      AppCompatTextView outageStatusCauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusCauseLabel == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here.
      return new ViewOutageStatusCauseBinding((ConstraintLayout) rootView,
          outageStatusCauseDetails, outageStatusCauseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
