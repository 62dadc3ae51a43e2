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

/**
 * Binds the pay-balance row. payBalanceBg and the root are the same ConstraintLayout object.
 */
public final class IncludeGuestPayPayBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceDue;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout payBalanceBg;

  @NonNull
  public final AppCompatRadioButton payBalanceBtn;

  @NonNull
  public final AppCompatTextView payBalanceLabel;

  private IncludeGuestPayPayBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceDue, @NonNull View divider,
      @NonNull ConstraintLayout payBalanceBg, @NonNull AppCompatRadioButton payBalanceBtn,
      @NonNull AppCompatTextView payBalanceLabel) {
    this.rootView = rootView;
    this.balanceDue = balanceDue;
    this.divider = divider;
    this.payBalanceBg = payBalanceBg;
    this.payBalanceBtn = payBalanceBtn;
    this.payBalanceLabel = payBalanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestPayPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestPayPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_guest_pay_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestPayPayBalanceBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error at the first absent child.
    int id;
    missingId: {
      id = R.id.balance_due;
      AppCompatTextView balanceDue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDue == null) {
        break missingId;
      }

      // divider is kept as a plain View, so a view of any class with this id passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // pay_balance_bg is the root element, and findChildViewById only searches children, so it is
      // taken by casting rootView. A ClassCastException here comes before pay_balance_btn and
      // pay_balance_label are checked.
      ConstraintLayout payBalanceBg = (ConstraintLayout) rootView;

      id = R.id.pay_balance_btn;
      AppCompatRadioButton payBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceBtn == null) {
        break missingId;
      }

      id = R.id.pay_balance_label;
      AppCompatTextView payBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceLabel == null) {
        break missingId;
      }

      return new IncludeGuestPayPayBalanceBinding((ConstraintLayout) rootView, balanceDue, divider,
          payBalanceBg, payBalanceBtn, payBalanceLabel);
    }
    // This is reached only by a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
