package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the two views of the include_payment_confirmation_footer layout. bind needs both of them
 * present and a ConstraintLayout root.
 */
public final class IncludePaymentConfirmationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final AppCompatTextView viewEligibleProgramsLink;

  private IncludePaymentConfirmationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton doneBtn, @NonNull AppCompatTextView viewEligibleProgramsLink) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.viewEligibleProgramsLink = viewEligibleProgramsLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentConfirmationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentConfirmationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_confirmation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentConfirmationFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // done_btn is checked first, so if both views are missing the message names done_btn.
      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.view_eligible_programs_link;
      AppCompatTextView viewEligibleProgramsLink = ViewBindings.findChildViewById(rootView, id);
      if (viewEligibleProgramsLink == null) {
        break missingId;
      }

      // The root type is checked only here, after both lookups succeed. A root of any other type
      // throws a ClassCastException.
      return new IncludePaymentConfirmationFooterBinding((ConstraintLayout) rootView, doneBtn,
          viewEligibleProgramsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
