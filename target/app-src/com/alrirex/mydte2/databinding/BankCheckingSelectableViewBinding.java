package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds bank_checking_selectable_view: a click area and the checking radio button, both required.
 */
public final class BankCheckingSelectableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View checkingClickArea;

  @NonNull
  public final RadioButton rbChecking;

  private BankCheckingSelectableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkingClickArea, @NonNull RadioButton rbChecking) {
    this.rootView = rootView;
    this.checkingClickArea = checkingClickArea;
    this.rbChecking = rbChecking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCheckingSelectableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCheckingSelectableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_checking_selectable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCheckingSelectableViewBinding bind(@NonNull View rootView) {
    // Lookup order decides which id is reported when several are missing. checkingClickArea is
    // checked first.
    int id;
    missingId: {
      id = R.id.checking_click_area;
      View checkingClickArea = ViewBindings.findChildViewById(rootView, id);
      if (checkingClickArea == null) {
        break missingId;
      }

      id = R.id.rb_checking;
      RadioButton rbChecking = ViewBindings.findChildViewById(rootView, id);
      if (rbChecking == null) {
        break missingId;
      }

      return new BankCheckingSelectableViewBinding((ConstraintLayout) rootView, checkingClickArea,
          rbChecking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
