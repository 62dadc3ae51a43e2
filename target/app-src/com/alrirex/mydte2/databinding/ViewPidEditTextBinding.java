package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the two text inputs and their layouts in view_pid_edit_text. Unlike most of these
 * bindings, the root is a LinearLayout.
 */
public final class ViewPidEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText otherIdEditText;

  @NonNull
  public final TextInputLayout otherIdInputLayout;

  @NonNull
  public final TextInputEditText snnEditText;

  @NonNull
  public final TextInputLayout ssnInputLayout;

  private ViewPidEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText otherIdEditText, @NonNull TextInputLayout otherIdInputLayout,
      @NonNull TextInputEditText snnEditText, @NonNull TextInputLayout ssnInputLayout) {
    this.rootView = rootView;
    this.otherIdEditText = otherIdEditText;
    this.otherIdInputLayout = otherIdInputLayout;
    this.snnEditText = snnEditText;
    this.ssnInputLayout = ssnInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPidEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout root's layout_ attributes are not applied; the caller
    // supplies params on adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPidEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself comes back for bind; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_pid_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPidEditTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Each edit text and each input layout is checked separately, so a layout holding the input
      // layout but not the edit text still fails, naming other_id_edit_text.
      id = R.id.other_id_edit_text;
      TextInputEditText otherIdEditText = ViewBindings.findChildViewById(rootView, R.id.other_id_edit_text);
      if (otherIdEditText == null) {
        break missingId;
      }

      id = R.id.other_id_input_layout;
      TextInputLayout otherIdInputLayout = ViewBindings.findChildViewById(rootView, R.id.other_id_input_layout);
      if (otherIdInputLayout == null) {
        break missingId;
      }

      id = R.id.snn_edit_text;
      TextInputEditText snnEditText = ViewBindings.findChildViewById(rootView, R.id.snn_edit_text);
      if (snnEditText == null) {
        break missingId;
      }

      id = R.id.ssn_input_layout;
      TextInputLayout ssnInputLayout = ViewBindings.findChildViewById(rootView, R.id.ssn_input_layout);
      if (ssnInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a ConstraintLayout or any other type throws
      // ClassCastException here.
      return new ViewPidEditTextBinding((LinearLayout) rootView, otherIdEditText, otherIdInputLayout,
          snnEditText, ssnInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
