package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the include_pay_other_amount layout. payOtherBg and the root are the same
 * ConstraintLayout.
 */
public final class IncludePayOtherAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText payOtherAmount;

  @NonNull
  public final View payOtherAmountBg;

  @NonNull
  public final TextInputLayout payOtherAmountLayout;

  @NonNull
  public final ConstraintLayout payOtherBg;

  @NonNull
  public final AppCompatRadioButton payOtherBtn;

  @NonNull
  public final AppCompatTextView payOtherLabel;

  private IncludePayOtherAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText payOtherAmount, @NonNull View payOtherAmountBg,
      @NonNull TextInputLayout payOtherAmountLayout, @NonNull ConstraintLayout payOtherBg,
      @NonNull AppCompatRadioButton payOtherBtn, @NonNull AppCompatTextView payOtherLabel) {
    this.rootView = rootView;
    this.payOtherAmount = payOtherAmount;
    this.payOtherAmountBg = payOtherAmountBg;
    this.payOtherAmountLayout = payOtherAmountLayout;
    this.payOtherBg = payOtherBg;
    this.payOtherBtn = payOtherBtn;
    this.payOtherLabel = payOtherLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayOtherAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayOtherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise parent.addView throws.
    View root = inflater.inflate(R.layout.include_pay_other_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePayOtherAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.pay_other_amount;
      TextInputEditText payOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (payOtherAmount == null) {
        break missingId;
      }

      id = R.id.payOtherAmount_bg;
      // This is typed as a plain View, so any widget carrying this id satisfies the lookup.
      View payOtherAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (payOtherAmountBg == null) {
        break missingId;
      }

      id = R.id.pay_other_amount_layout;
      TextInputLayout payOtherAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (payOtherAmountLayout == null) {
        break missingId;
      }

      // The root holds the payOtherBg id, and the lookups search only below it, so it is cast
      // instead. A root of another type throws a ClassCastException here, after the first three
      // lookups have passed.
      ConstraintLayout payOtherBg = (ConstraintLayout) rootView;

      id = R.id.pay_other_btn;
      AppCompatRadioButton payOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOtherBtn == null) {
        break missingId;
      }

      id = R.id.pay_other_label;
      AppCompatTextView payOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (payOtherLabel == null) {
        break missingId;
      }

      return new IncludePayOtherAmountBinding((ConstraintLayout) rootView, payOtherAmount,
          payOtherAmountBg, payOtherAmountLayout, payOtherBg, payOtherBtn, payOtherLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
