package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed access to the two views of view_payment_date. Fields are never null, because bind throws
 * before constructing when either view is absent.
 */
public final class ViewPaymentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatTextView paymentDateLabel;

  private ViewPaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentDate, @NonNull AppCompatTextView paymentDateLabel) {
    this.rootView = rootView;
    this.paymentDate = paymentDate;
    this.paymentDateLabel = paymentDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes are ignored until it is
    // added somewhere with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.payment_date;
      AppCompatTextView paymentDate = ViewBindings.findChildViewById(rootView, R.id.payment_date);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_date_label;
      AppCompatTextView paymentDateLabel = ViewBindings.findChildViewById(rootView, R.id.payment_date_label);
      if (paymentDateLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewPaymentDateBinding((ConstraintLayout) rootView, paymentDate, paymentDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
