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
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of view_outage_status_callout: the date message and the refresh button.
 */
public final class ViewOutageStatusCalloutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView outageStatusDateMessage;

  @NonNull
  public final MaterialButton outageStatusRefreshBtn;

  private ViewOutageStatusCalloutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView outageStatusDateMessage,
      @NonNull MaterialButton outageStatusRefreshBtn) {
    this.rootView = rootView;
    this.outageStatusDateMessage = outageStatusDateMessage;
    this.outageStatusRefreshBtn = outageStatusRefreshBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutageStatusCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutageStatusCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_outage_status_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutageStatusCalloutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.outage_status_date_message;
      AppCompatTextView outageStatusDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusDateMessage == null) {
        break missingId;
      }

      id = R.id.outage_status_refresh_btn;
      // The button type is inferred from the variable. A view with this id of another type throws
      // ClassCastException rather than returning null.
      MaterialButton outageStatusRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusRefreshBtn == null) {
        break missingId;
      }

      return new ViewOutageStatusCalloutBinding((ConstraintLayout) rootView,
          outageStatusDateMessage, outageStatusRefreshBtn);
    }
    // Reached only by break, with id set to the first missing view. The message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
