package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

/**
 * Typed, non-null references to the views of include_current_status_view. The two legend fields
 * wrap included layouts rather than single views. An instance exists only if bind found every
 * view.
 */
public final class IncludeCurrentStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentStatusTitle;

  @NonNull
  public final Group graphGroup;

  @NonNull
  public final AppCompatTextView lastUpdated;

  @NonNull
  public final ImageView lightBulb;

  @NonNull
  public final ArcProgress percentWithPowerGraph;

  @NonNull
  public final TextView percentWithPowerLabel;

  @NonNull
  public final TextView percentWithPowerValue;

  @NonNull
  public final IncludeCurrentStatusGraphLegendViewBinding powerInterruptedGroup;

  @NonNull
  public final IncludeCurrentStatusGraphLegendViewBinding powerOnGroup;

  private IncludeCurrentStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentStatusTitle, @NonNull Group graphGroup,
      @NonNull AppCompatTextView lastUpdated, @NonNull ImageView lightBulb,
      @NonNull ArcProgress percentWithPowerGraph, @NonNull TextView percentWithPowerLabel,
      @NonNull TextView percentWithPowerValue,
      @NonNull IncludeCurrentStatusGraphLegendViewBinding powerInterruptedGroup,
      @NonNull IncludeCurrentStatusGraphLegendViewBinding powerOnGroup) {
    this.rootView = rootView;
    this.currentStatusTitle = currentStatusTitle;
    this.graphGroup = graphGroup;
    this.lastUpdated = lastUpdated;
    this.lightBulb = lightBulb;
    this.percentWithPowerGraph = percentWithPowerGraph;
    this.percentWithPowerLabel = percentWithPowerLabel;
    this.percentWithPowerValue = percentWithPowerValue;
    this.powerInterruptedGroup = powerInterruptedGroup;
    this.powerOnGroup = powerOnGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCurrentStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, so the caller must set
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCurrentStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate returns the layout root, not the parent.
    // The parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.include_current_status_view, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCurrentStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this order and the first absent one ends the search. `id` then still
    // names that view for the message.
    missingId: {
      id = R.id.current_status_title;
      AppCompatTextView currentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusTitle == null) {
        break missingId;
      }

      id = R.id.graph_group;
      Group graphGroup = ViewBindings.findChildViewById(rootView, id);
      if (graphGroup == null) {
        break missingId;
      }

      id = R.id.last_updated;
      AppCompatTextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.light_bulb;
      ImageView lightBulb = ViewBindings.findChildViewById(rootView, id);
      if (lightBulb == null) {
        break missingId;
      }

      id = R.id.percent_with_power_graph;
      // The result is cast to ArcProgress on assignment. A view of another type under this id
      // causes ClassCastException, not the missing-view error.
      ArcProgress percentWithPowerGraph = ViewBindings.findChildViewById(rootView, id);
      if (percentWithPowerGraph == null) {
        break missingId;
      }

      id = R.id.percent_with_power_label;
      TextView percentWithPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentWithPowerLabel == null) {
        break missingId;
      }

      id = R.id.percent_with_power_value;
      TextView percentWithPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (percentWithPowerValue == null) {
        break missingId;
      }

      id = R.id.power_interrupted_group;
      // Found as a plain View because it is the root of an included layout. Only its presence is
      // checked here. Its children are handled by the legend binding.
      View powerInterruptedGroup = ViewBindings.findChildViewById(rootView, id);
      if (powerInterruptedGroup == null) {
        break missingId;
      }
      // Both legend includes use the same binding class. Each instance stays separate because it
      // wraps a different view.
      IncludeCurrentStatusGraphLegendViewBinding binding_powerInterruptedGroup = IncludeCurrentStatusGraphLegendViewBinding.bind(powerInterruptedGroup);

      id = R.id.power_on_group;
      View powerOnGroup = ViewBindings.findChildViewById(rootView, id);
      if (powerOnGroup == null) {
        break missingId;
      }
      IncludeCurrentStatusGraphLegendViewBinding binding_powerOnGroup = IncludeCurrentStatusGraphLegendViewBinding.bind(powerOnGroup);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeCurrentStatusViewBinding((ConstraintLayout) rootView, currentStatusTitle,
          graphGroup, lastUpdated, lightBulb, percentWithPowerGraph, percentWithPowerLabel,
          percentWithPowerValue, binding_powerInterruptedGroup, binding_powerOnGroup);
    }
    // The message names the resource, for example "Missing required view with ID:
    // com.alrirex.mydte2:id/power_on_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
