package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds bank_item. All eight views, including the barrier and flow helpers, must be present or
 * bind() throws.
 */
public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View cardTouchArea;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editMethod;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final AppCompatTextView methodMaskedValue;

  @NonNull
  public final AppCompatTextView methodTypeLabel;

  private BankItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View cardTouchArea, @NonNull View divider, @NonNull AppCompatImageView editMethod,
      @NonNull Flow flow, @NonNull AppCompatImageView methodIcon,
      @NonNull AppCompatTextView methodMaskedValue, @NonNull AppCompatTextView methodTypeLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardTouchArea = cardTouchArea;
    this.divider = divider;
    this.editMethod = editMethod;
    this.flow = flow;
    this.methodIcon = methodIcon;
    this.methodMaskedValue = methodMaskedValue;
    this.methodTypeLabel = methodTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. On a miss the block exits, and the exception reports that id's
    // resource name.
    int id;
    missingId: {
      // Barrier and Flow are constraint helpers with no drawn content, yet a missing one still
      // fails the whole bind.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_touch_area;
      View cardTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (cardTouchArea == null) {
        break missingId;
      }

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

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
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

      id = R.id.method_type_label;
      AppCompatTextView methodTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodTypeLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BankItemBinding((ConstraintLayout) rootView, barrier, cardTouchArea, divider,
          editMethod, flow, methodIcon, methodMaskedValue, methodTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
