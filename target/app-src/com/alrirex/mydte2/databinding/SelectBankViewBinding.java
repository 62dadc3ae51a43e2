package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for select_bank_view: one row with an icon, type label, masked value, radio selection
 * and edit icon.
 */
public final class SelectBankViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editMethod;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final AppCompatTextView methodMaskedValue;

  @NonNull
  public final AppCompatRadioButton methodSelectionButton;

  @NonNull
  public final AppCompatTextView methodTypeLabel;

  private SelectBankViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView editMethod, @NonNull AppCompatImageView methodIcon,
      @NonNull AppCompatTextView methodMaskedValue,
      @NonNull AppCompatRadioButton methodSelectionButton,
      @NonNull AppCompatTextView methodTypeLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.editMethod = editMethod;
    this.methodIcon = methodIcon;
    this.methodMaskedValue = methodMaskedValue;
    this.methodSelectionButton = methodSelectionButton;
    this.methodTypeLabel = methodTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's root is returned; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_bank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBankViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id, and that id alone is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_method;
      AppCompatImageView editMethod = ViewBindings.findChildViewById(rootView, id);
      if (editMethod == null) {
        break missingId;
      }

      id = R.id.method_icon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.method_masked_value;
      AppCompatTextView methodMaskedValue = ViewBindings.findChildViewById(rootView, id);
      if (methodMaskedValue == null) {
        break missingId;
      }

      id = R.id.method_selection_button;
      // If a view with this id exists but is not an AppCompatRadioButton, the assignment throws
      // ClassCastException instead of the missing-view error.
      AppCompatRadioButton methodSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (methodSelectionButton == null) {
        break missingId;
      }

      id = R.id.method_type_label;
      AppCompatTextView methodTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodTypeLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectBankViewBinding((ConstraintLayout) rootView, divider, editMethod, methodIcon,
          methodMaskedValue, methodSelectionButton, methodTypeLabel);
    }
    // Reports the first missing view by resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
