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
 * The Class PaymentProgramEnrollFooterBinding is a Binding view which
 * inflates #{@link R.layout.payment_program_enroll_footer} and used for binding during screen
 * creation.
 *
 * This class provides a more direct reference to the views in the
 * #{@link R.layout.payment_program_enroll_footer} layout, allowing code to interact
 * with the UI elements without using `findViewById()`.
 */
public final class PaymentProgramEnrollFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnroll;

  private PaymentProgramEnrollFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnroll) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not turned into layout params.
   */
  @NonNull
  public static PaymentProgramEnrollFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProgramEnrollFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root that bind expects. Attaching happens
    // after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_program_enroll_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing btn_enroll below it. Otherwise a
   * ClassCastException or a NullPointerException naming that id is thrown.
   */
  @NonNull
  public static PaymentProgramEnrollFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_enroll;
      AppCompatButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      return new PaymentProgramEnrollFooterBinding((ConstraintLayout) rootView, btnEnroll);
    }
    // Only a missing btn_enroll leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
