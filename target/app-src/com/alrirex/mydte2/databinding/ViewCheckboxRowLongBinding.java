package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds view_checkbox_row_long, which exposes a single checkbox. The root is a ConstraintLayout.
 */
public final class ViewCheckboxRowLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private ViewCheckboxRowLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxRowLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxRowLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_row_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxRowLongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing checkbox is the only way to reach the throw below.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new ViewCheckboxRowLongBinding((ConstraintLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
