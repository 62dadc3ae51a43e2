package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * The Class LocationItemBinding is a Binding view which
 * inflates #{@link R.layout.location_item} and used for binding during screen
 * creation.
 *
 * This class provides a more direct reference to the views in the
 * #{@link R.layout.location_item} layout, allowing code to interact
 * with the UI elements without using `findViewById()`.
 */
public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatRadioButton selectionRadioButton;

  @NonNull
  public final AppCompatTextView tvAddress;

  private LocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull View divider, @NonNull Flow flow,
      @NonNull AppCompatRadioButton selectionRadioButton, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.divider = divider;
    this.flow = flow;
    this.selectionRadioButton = selectionRadioButton;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result the layout root for bind. Attaching is done by
    // hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast for addressContainer runs before any lookup, so
   * a wrong root type throws ClassCastException before any missing-id check.
   */
  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addressContainer is the root view itself, not a lookup, so it can never be reported
      // missing. It is the same object that getRoot() returns.
      ConstraintLayout addressContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.selection_radio_button;
      AppCompatRadioButton selectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new LocationItemBinding((ConstraintLayout) rootView, addressContainer, divider,
          flow, selectionRadioButton, tvAddress);
    }
    // Reached only after a break. The resource name of the failed lookup goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
