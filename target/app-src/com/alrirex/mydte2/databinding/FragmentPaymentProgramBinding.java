package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to R.layout.fragment_payment_program. Two plain dropdown views and two included
 * layouts; all four must be present for bind to succeed.
 */
public final class FragmentPaymentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout accountDropdownLayout;

  @NonNull
  public final MaterialAutoCompleteTextView accountDropdownTextview;

  @NonNull
  public final PaymentProgramEmptyStateBinding emptyStateLayout;

  @NonNull
  public final PaymentProgramViewBinding paymentProgramView;

  private FragmentPaymentProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountDropdownLayout,
      @NonNull MaterialAutoCompleteTextView accountDropdownTextview,
      @NonNull PaymentProgramEmptyStateBinding emptyStateLayout,
      @NonNull PaymentProgramViewBinding paymentProgramView) {
    this.rootView = rootView;
    this.accountDropdownLayout = accountDropdownLayout;
    this.accountDropdownTextview = accountDropdownTextview;
    this.emptyStateLayout = emptyStateLayout;
    this.paymentProgramView = paymentProgramView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root; attaching here would make the
    // inflater return the parent.
    View root = inflater.inflate(R.layout.fragment_payment_program, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProgramBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_dropdown_layout;
      TextInputLayout accountDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDropdownLayout == null) {
        break missingId;
      }

      id = R.id.account_dropdown_textview;
      // The text view is found by searching from the root, not from inside accountDropdownLayout.
      // If the id occurs more than once, the first match found is used.
      MaterialAutoCompleteTextView accountDropdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountDropdownTextview == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      // The empty-state include and the program view are both required. If either is absent, bind
      // throws.
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // A failure inside the empty-state layout's own bind surfaces before payment_program_view is
      // checked.
      PaymentProgramEmptyStateBinding binding_emptyStateLayout = PaymentProgramEmptyStateBinding.bind(emptyStateLayout);

      id = R.id.payment_program_view;
      View paymentProgramView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgramView == null) {
        break missingId;
      }
      PaymentProgramViewBinding binding_paymentProgramView = PaymentProgramViewBinding.bind(paymentProgramView);

      // The cast runs after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentPaymentProgramBinding((ConstraintLayout) rootView, accountDropdownLayout,
          accountDropdownTextview, binding_emptyStateLayout, binding_paymentProgramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
