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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the footer's next button and remember-me switch. Both are non-null after bind, or bind
 * throws.
 */
public final class IncludeGuestAccountLookupFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final SwitchMaterial rememberMeSwitch;

  private IncludeGuestAccountLookupFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull SwitchMaterial rememberMeSwitch) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rememberMeSwitch = rememberMeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuestAccountLookupFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuestAccountLookupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView, not by the inflater. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_guest_account_lookup_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuestAccountLookupFooterBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error at the first absent child.
    int id;
    // btn_next is checked first, so if both views are missing, only btn_next is reported.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.remember_me_switch;
      SwitchMaterial rememberMeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeSwitch == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeGuestAccountLookupFooterBinding((ConstraintLayout) rootView, btnNext,
          rememberMeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
