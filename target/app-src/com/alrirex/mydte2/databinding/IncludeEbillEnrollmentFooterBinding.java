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
 * Binding for the e-bill enrollment footer. Its only required view is the enroll button, and bind
 * fails if that button is absent.
 */
public final class IncludeEbillEnrollmentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnroll;

  private IncludeEbillEnrollmentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnroll) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillEnrollmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillEnrollmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here, and the addView below adds the root, so the result is always
    // this layout's root and never the parent.
    View root = inflater.inflate(R.layout.include_ebill_enrollment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillEnrollmentFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_enroll;
      AppCompatButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new IncludeEbillEnrollmentFooterBinding((ConstraintLayout) rootView, btnEnroll);
    }
    // id still holds the button's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
