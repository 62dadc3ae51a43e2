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
 * Holds the views of view_outage_status_estimate. All three texts are required, so bind either
 * returns a full binding or throws.
 */
public final class ViewOutageStatusEstimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView outageStatusEstDate;

  @NonNull
  public final AppCompatTextView outageStatusEstDetails;

  @NonNull
  public final AppCompatTextView outageStatusEstimatedRestorationLabel;

  private ViewOutageStatusEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView outageStatusEstDate,
      @NonNull AppCompatTextView outageStatusEstDetails,
      @NonNull AppCompatTextView outageStatusEstimatedRestorationLabel) {
    this.rootView = rootView;
    this.outageStatusEstDate = outageStatusEstDate;
    this.outageStatusEstDetails = outageStatusEstDetails;
    this.outageStatusEstimatedRestorationLabel = outageStatusEstimatedRestorationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutageStatusEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutageStatusEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params. Attaching is done below by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_outage_status_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutageStatusEstimateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.outage_status_est_date;
      AppCompatTextView outageStatusEstDate = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusEstDate == null) {
        break missingId;
      }

      id = R.id.outage_status_est_details;
      AppCompatTextView outageStatusEstDetails = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusEstDetails == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when the date and the details were
      // both found.
      id = R.id.outage_status_estimated_restoration_label;
      AppCompatTextView outageStatusEstimatedRestorationLabel = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusEstimatedRestorationLabel == null) {
        break missingId;
      }

      return new ViewOutageStatusEstimateBinding((ConstraintLayout) rootView, outageStatusEstDate,
          outageStatusEstDetails, outageStatusEstimatedRestorationLabel);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
