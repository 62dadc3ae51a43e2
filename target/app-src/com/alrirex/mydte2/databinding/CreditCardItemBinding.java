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
 * Typed references to the views of the credit_card_item layout, all found once in bind. No field
 * is ever null, because bind throws instead of building a binding with a view missing.
 */
public final class CreditCardItemBinding implements ViewBinding {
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
  public final AppCompatTextView methodExpirationDate;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final AppCompatTextView methodMaskedValue;

  @NonNull
  public final AppCompatTextView methodTypeLabel;

  private CreditCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View cardTouchArea, @NonNull View divider, @NonNull AppCompatImageView editMethod,
      @NonNull Flow flow, @NonNull AppCompatTextView methodExpirationDate,
      @NonNull AppCompatImageView methodIcon, @NonNull AppCompatTextView methodMaskedValue,
      @NonNull AppCompatTextView methodTypeLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardTouchArea = cardTouchArea;
    this.divider = divider;
    this.editMethod = editMethod;
    this.flow = flow;
    this.methodExpirationDate = methodExpirationDate;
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
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved against any
    // container. The caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it resolve the root's layout params. Adding the view is
    // left to the explicit addView below, so it happens only once.
    View root = inflater.inflate(R.layout.credit_card_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves the absent view's id for the
    // message. Lookups run in field order, so only the first missing view is named.
    missingId: {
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

      id = R.id.method_expiration_date;
      AppCompatTextView methodExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (methodExpirationDate == null) {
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

      // The cast runs only after every child was found. It throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new CreditCardItemBinding((ConstraintLayout) rootView, barrier, cardTouchArea, divider,
          editMethod, flow, methodExpirationDate, methodIcon, methodMaskedValue, methodTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
