package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of include_current_status_graph_legend_view: an icon, its label, a value text
 * and a guideline.
 */
public final class IncludeCurrentStatusGraphLegendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customersPowerIcon;

  @NonNull
  public final TextView customersPowerIconLabel;

  @NonNull
  public final TextView customersPowerValue;

  @NonNull
  public final Guideline guideline;

  private IncludeCurrentStatusGraphLegendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customersPowerIcon, @NonNull TextView customersPowerIconLabel,
      @NonNull TextView customersPowerValue, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.customersPowerIcon = customersPowerIcon;
    this.customersPowerIconLabel = customersPowerIconLabel;
    this.customersPowerValue = customersPowerValue;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCurrentStatusGraphLegendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCurrentStatusGraphLegendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only. Attaching is done below when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_current_status_graph_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCurrentStatusGraphLegendViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.customers_power_icon;
      ImageView customersPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (customersPowerIcon == null) {
        break missingId;
      }

      id = R.id.customers_power_icon_label;
      TextView customersPowerIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (customersPowerIconLabel == null) {
        break missingId;
      }

      id = R.id.customers_power_value;
      TextView customersPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (customersPowerValue == null) {
        break missingId;
      }

      // The guideline is required like any other view. A layout without it makes bind() throw,
      // even though it only positions the other views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeCurrentStatusGraphLegendViewBinding((ConstraintLayout) rootView,
          customersPowerIcon, customersPowerIconLabel, customersPowerValue, guideline);
    }
    // id holds the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
