package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds the guest pay address header. flow and signinGroup are ConstraintLayout helpers found by
 * id like the text views, so removing either from the layout makes bind throw.
 */
public final class IncludeGuestPayAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView currentAmountDue;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatTextView signLabel;

  @NonNull
  public final Group signinGroup;

  @NonNull
  public final AppCompatTextView tvSign;

  private IncludeGuestPayAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView currentAmountDue,
      @NonNull Flow flow, @NonNull AppCompatTextView signLabel, @NonNull Group signinGroup,
      @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.address = address;
    this.currentAmountDue = currentAmountDue;
    this.flow = flow;
    this.signLabel = signLabel;
    this.signinGroup = signinGroup;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestPayAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestPayAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The view is added here by hand, so it is
    // attached only once.
    View root = inflater.inflate(R.layout.include_guest_pay_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestPayAddressHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error at the first absent child.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.current_amount_due;
      AppCompatTextView currentAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountDue == null) {
        break missingId;
      }

      // The typed lookups are unchecked casts. If this id belongs to a different view class, the
      // assignment fails with ClassCastException instead of the missing-view error.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.sign_label;
      AppCompatTextView signLabel = ViewBindings.findChildViewById(rootView, id);
      if (signLabel == null) {
        break missingId;
      }

      id = R.id.signin_group;
      Group signinGroup = ViewBindings.findChildViewById(rootView, id);
      if (signinGroup == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new IncludeGuestPayAddressHeaderBinding((ConstraintLayout) rootView, address,
          currentAmountDue, flow, signLabel, signinGroup, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
