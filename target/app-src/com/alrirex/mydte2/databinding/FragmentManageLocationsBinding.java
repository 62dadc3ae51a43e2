package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed references for fragment_manage_locations. The footer here is a plain LinearLayout, not an
 * included binding.
 */
public final class FragmentManageLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdateLocation;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final IncludeManageLocationsViewBinding manageLocationsView;

  private FragmentManageLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdateLocation, @NonNull LinearLayout footer,
      @NonNull IncludeManageLocationsViewBinding manageLocationsView) {
    this.rootView = rootView;
    this.btnUpdateLocation = btnUpdateLocation;
    this.footer = footer;
    this.manageLocationsView = manageLocationsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_manage_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order is button, then footer, then the included view. The first one absent is the ID
    // reported.
    missingId: {
      id = R.id.btn_update_location;
      AppCompatButton btnUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.footer;
      // Found directly as a LinearLayout, and no nested binding is built for it.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.manage_locations_view;
      View manageLocationsView = ViewBindings.findChildViewById(rootView, id);
      if (manageLocationsView == null) {
        break missingId;
      }
      // Created only after the view exists. Children missing inside it raise their error from the
      // nested bind.
      IncludeManageLocationsViewBinding binding_manageLocationsView = IncludeManageLocationsViewBinding.bind(manageLocationsView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentManageLocationsBinding((ConstraintLayout) rootView, btnUpdateLocation,
          footer, binding_manageLocationsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
