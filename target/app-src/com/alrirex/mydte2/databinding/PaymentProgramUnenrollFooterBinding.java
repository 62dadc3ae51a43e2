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
 * Binding for payment_program_unenroll_footer, whose only required child is btn_unenroll.
 */
public final class PaymentProgramUnenrollFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUnenroll;

  private PaymentProgramUnenrollFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnenroll) {
    this.rootView = rootView;
    this.btnUnenroll = btnUnenroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProgramUnenrollFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProgramUnenrollFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is what gets bound; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_program_unenroll_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProgramUnenrollFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_unenroll is absent, control leaves the block with id still set to it, and the
    // exception below names it.
    missingId: {
      id = R.id.btn_unenroll;
      AppCompatButton btnUnenroll = ViewBindings.findChildViewById(rootView, id);
      if (btnUnenroll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new PaymentProgramUnenrollFooterBinding((ConstraintLayout) rootView, btnUnenroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
