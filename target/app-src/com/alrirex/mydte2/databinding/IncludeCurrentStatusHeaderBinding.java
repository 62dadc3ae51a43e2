package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed, non-null references to the views of include_current_status_header. An instance exists
 * only after bind has found every one of them, so callers never need to null-check these fields.
 */
public final class IncludeCurrentStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group percentWithPowerGroup;

  @NonNull
  public final TextView percentWithPowerLabel;

  @NonNull
  public final TextView percentWithPowerValue;

  @NonNull
  public final Group powerInterruptedGroup;

  @NonNull
  public final TextView powerInterruptedLabel;

  @NonNull
  public final TextView powerInterruptedValue;

  @NonNull
  public final Group powerOnGroup;

  @NonNull
  public final TextView powerOnLabel;

  @NonNull
  public final TextView powerOnValue;

  private IncludeCurrentStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group percentWithPowerGroup, @NonNull TextView percentWithPowerLabel,
      @NonNull TextView percentWithPowerValue, @NonNull Group powerInterruptedGroup,
      @NonNull TextView powerInterruptedLabel, @NonNull TextView powerInterruptedValue,
      @NonNull Group powerOnGroup, @NonNull TextView powerOnLabel,
      @NonNull TextView powerOnValue) {
    this.rootView = rootView;
    this.percentWithPowerGroup = percentWithPowerGroup;
    this.percentWithPowerLabel = percentWithPowerLabel;
    this.percentWithPowerValue = percentWithPowerValue;
    this.powerInterruptedGroup = powerInterruptedGroup;
    this.powerInterruptedLabel = powerInterruptedLabel;
    this.powerInterruptedValue = powerInterruptedValue;
    this.powerOnGroup = powerOnGroup;
    this.powerOnLabel = powerOnLabel;
    this.powerOnValue = powerOnValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCurrentStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so whoever
    // adds this view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCurrentStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching
    // happens separately below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.include_current_status_header, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCurrentStatusHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was absent.
    int id;
    // Lookups stop at the first absent view, so later ids are never checked. Each search covers
    // the views below rootView, not rootView itself.
    missingId: {
      id = R.id.percent_with_power_group;
      Group percentWithPowerGroup = ViewBindings.findChildViewById(rootView, id);
      if (percentWithPowerGroup == null) {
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
      Group powerInterruptedGroup = ViewBindings.findChildViewById(rootView, id);
      if (powerInterruptedGroup == null) {
        break missingId;
      }

      id = R.id.power_interrupted_label;
      TextView powerInterruptedLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerInterruptedLabel == null) {
        break missingId;
      }

      id = R.id.power_interrupted_value;
      TextView powerInterruptedValue = ViewBindings.findChildViewById(rootView, id);
      if (powerInterruptedValue == null) {
        break missingId;
      }

      id = R.id.power_on_group;
      Group powerOnGroup = ViewBindings.findChildViewById(rootView, id);
      if (powerOnGroup == null) {
        break missingId;
      }

      id = R.id.power_on_label;
      TextView powerOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerOnLabel == null) {
        break missingId;
      }

      id = R.id.power_on_value;
      TextView powerOnValue = ViewBindings.findChildViewById(rootView, id);
      if (powerOnValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example a root
      // inflated from a different layout.
      return new IncludeCurrentStatusHeaderBinding((ConstraintLayout) rootView,
          percentWithPowerGroup, percentWithPowerLabel, percentWithPowerValue, powerInterruptedGroup,
          powerInterruptedLabel, powerInterruptedValue, powerOnGroup, powerOnLabel, powerOnValue);
    }
    // The message has the form "Missing required view with ID:
    // com.alrirex.mydte2:id/power_on_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
