package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Single-view binding for view_radio_row_long; rowRadioButton is never null on a built instance.
 */
public final class ViewRadioRowLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rowRadioButton;

  private ViewRadioRowLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rowRadioButton) {
    this.rootView = rootView;
    this.rowRadioButton = rowRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioRowLongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until it is added with explicit
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioRowLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_radio_row_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioRowLongBinding bind(@NonNull View rootView) {
    // With only one view to check, a missing row_radio_button throws right away without the
    // labeled block.
    int id = R.id.row_radio_button;
    AppCompatRadioButton rowRadioButton = ViewBindings.findChildViewById(rootView, id);
    if (rowRadioButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A non-ConstraintLayout root throws ClassCastException here.
    return new ViewRadioRowLongBinding((ConstraintLayout) rootView, rowRadioButton);
  }
}
