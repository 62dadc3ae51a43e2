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
 * Holds the verify-identity footer. Its btn_next id also appears in the login-details footer; that
 * is fine because lookup stays under this root.
 */
public final class IncludeRegistrationVerifyIdentityFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  private IncludeRegistrationVerifyIdentityFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegistrationVerifyIdentityFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegistrationVerifyIdentityFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so the root returned is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.include_registration_verify_identity_footer, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegistrationVerifyIdentityFooterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps here with id set to the missing view, so the exception names that
    // view.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException, not the missing-view error.
      return new IncludeRegistrationVerifyIdentityFooterBinding((ConstraintLayout) rootView, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
