package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for yes_no_radio_buttons. Each radio button sits in its own RelativeLayout, and both the
 * button ids and the wrapper ids are required.
 */
public final class YesNoRadioButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonNo;

  @NonNull
  public final RelativeLayout radioButtonNoView;

  @NonNull
  public final AppCompatRadioButton radioButtonYes;

  @NonNull
  public final RelativeLayout radioButtonYesView;

  private YesNoRadioButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButtonNo, @NonNull RelativeLayout radioButtonNoView,
      @NonNull AppCompatRadioButton radioButtonYes, @NonNull RelativeLayout radioButtonYesView) {
    this.rootView = rootView;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonNoView = radioButtonNoView;
    this.radioButtonYes = radioButtonYes;
    this.radioButtonYesView = radioButtonYesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YesNoRadioButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesNoRadioButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the parent only supplies layout params and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.yes_no_radio_buttons, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesNoRadioButtonsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.radio_button_no;
      AppCompatRadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radio_button_no_view;
      RelativeLayout radioButtonNoView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNoView == null) {
        break missingId;
      }

      id = R.id.radio_button_yes;
      AppCompatRadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radio_button_yes_view;
      RelativeLayout radioButtonYesView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYesView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all four
      // children were found.
      return new YesNoRadioButtonsBinding((ConstraintLayout) rootView, radioButtonNo,
          radioButtonNoView, radioButtonYes, radioButtonYesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
