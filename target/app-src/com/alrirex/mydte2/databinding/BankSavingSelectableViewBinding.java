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
 * Binds bank_saving_selectable_view: the saving radio button and its click area, both required.
 */
public final class BankSavingSelectableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSaving;

  @NonNull
  public final View savingClickArea;

  private BankSavingSelectableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbSaving, @NonNull View savingClickArea) {
    this.rootView = rootView;
    this.rbSaving = rbSaving;
    this.savingClickArea = savingClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankSavingSelectableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSavingSelectableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_saving_selectable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSavingSelectableViewBinding bind(@NonNull View rootView) {
    // The radio button is checked before the click area here, the reverse of the checking view, so
    // the first reported id differs between the two.
    int id;
    missingId: {
      id = R.id.rb_saving;
      RadioButton rbSaving = ViewBindings.findChildViewById(rootView, id);
      if (rbSaving == null) {
        break missingId;
      }

      id = R.id.saving_click_area;
      View savingClickArea = ViewBindings.findChildViewById(rootView, id);
      if (savingClickArea == null) {
        break missingId;
      }

      return new BankSavingSelectableViewBinding((ConstraintLayout) rootView, rbSaving,
          savingClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
