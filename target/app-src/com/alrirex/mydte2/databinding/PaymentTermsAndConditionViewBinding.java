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
 * Binding for payment_terms_and_condition_view, with two required text views.
 */
public final class PaymentTermsAndConditionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView termsCondition;

  @NonNull
  public final AppCompatTextView title;

  private PaymentTermsAndConditionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView termsCondition, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.termsCondition = termsCondition;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTermsAndConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTermsAndConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is what gets bound; attaching is a separate step.
    View root = inflater.inflate(R.layout.payment_terms_and_condition_view, parent, false);
    // attachToParent set to true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTermsAndConditionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If terms_condition is absent, title is never looked up, and the exception reports
    // terms_condition.
    missingId: {
      id = R.id.terms_condition;
      AppCompatTextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PaymentTermsAndConditionViewBinding((ConstraintLayout) rootView, termsCondition,
          title);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
