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
 * Holder for the three text views of view_outage_status_esimate. The root passed to bind() must be
 * a ConstraintLayout.
 */
public final class ViewOutageStatusEsimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView outageStatusEstDate;

  @NonNull
  public final AppCompatTextView outageStatusEstDetails;

  @NonNull
  public final AppCompatTextView outageStatusEstimatedRestorationLabel;

  private ViewOutageStatusEsimateBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOutageStatusEsimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView. The inflater
   * always gets false, so the returned root is the layout's own view, which is what bind() needs.
   */
  @NonNull
  public static ViewOutageStatusEsimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_outage_status_esimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutageStatusEsimateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The block is left at the first missing child, and id then still holds that child's ID for
    // the message.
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

      id = R.id.outage_status_estimated_restoration_label;
      AppCompatTextView outageStatusEstimatedRestorationLabel = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusEstimatedRestorationLabel == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new ViewOutageStatusEsimateBinding((ConstraintLayout) rootView, outageStatusEstDate,
          outageStatusEstDetails, outageStatusEstimatedRestorationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
