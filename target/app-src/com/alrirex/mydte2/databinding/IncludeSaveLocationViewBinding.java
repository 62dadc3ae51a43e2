package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of include_save_location_view. Both search-location bindings also bind it
 * through their save_location_view include, so changes here affect them too.
 */
public final class IncludeSaveLocationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText locationName;

  @NonNull
  public final TextInputLayout locationNameLayout;

  @NonNull
  public final SwitchMaterial saveLocationSwitch;

  private IncludeSaveLocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText locationName, @NonNull TextInputLayout locationNameLayout,
      @NonNull SwitchMaterial saveLocationSwitch) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.locationNameLayout = locationNameLayout;
    this.saveLocationSwitch = saveLocationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSaveLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSaveLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_save_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSaveLocationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById is generic. A view with this id but another class throws
      // ClassCastException at this assignment instead of coming back null.
      TextInputEditText locationName = ViewBindings.findChildViewById(rootView, R.id.location_name);
      if (locationName == null) {
        id = R.id.location_name;
        break missingId;
      }

      TextInputLayout locationNameLayout = ViewBindings.findChildViewById(rootView, R.id.location_name_layout);
      if (locationNameLayout == null) {
        id = R.id.location_name_layout;
        break missingId;
      }

      SwitchMaterial saveLocationSwitch = ViewBindings.findChildViewById(rootView, R.id.save_location_switch);
      if (saveLocationSwitch == null) {
        id = R.id.save_location_switch;
        break missingId;
      }

      // The root must be a ConstraintLayout, including when this is bound from an include in
      // another layout.
      return new IncludeSaveLocationViewBinding((ConstraintLayout) rootView, locationName,
          locationNameLayout, saveLocationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
