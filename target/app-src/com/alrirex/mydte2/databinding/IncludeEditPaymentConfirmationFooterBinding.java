package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the single done button of include_edit_payment_confirmation_footer.
 */
public final class IncludeEditPaymentConfirmationFooterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  private IncludeEditPaymentConfirmationFooterBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull AppCompatButton doneBtn
  ) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditPaymentConfirmationFooterBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditPaymentConfirmationFooterBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflates detached so bind gets this layout's ConstraintLayout root. Attaching with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_edit_payment_confirmation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditPaymentConfirmationFooterBinding bind(
    @NonNull View rootView
  ) {
    int id;
    // With only one lookup, id always holds done_btn's ID when the block is left.
    missingId:
    {
      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeEditPaymentConfirmationFooterBinding((ConstraintLayout) rootView, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
