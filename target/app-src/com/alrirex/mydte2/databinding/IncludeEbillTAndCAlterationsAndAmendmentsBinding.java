package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds include_ebill_t_and_c_alterations_and_amendments. All three TextViews are required and are
 * resolved once in bind.
 */
public final class IncludeEbillTAndCAlterationsAndAmendmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alterationsAndAmendmentsBody1;

  @NonNull
  public final TextView alterationsAndAmendmentsBody2;

  @NonNull
  public final TextView alterationsAndAmendmentsTitle;

  private IncludeEbillTAndCAlterationsAndAmendmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alterationsAndAmendmentsBody1,
      @NonNull TextView alterationsAndAmendmentsBody2,
      @NonNull TextView alterationsAndAmendmentsTitle) {
    this.rootView = rootView;
    this.alterationsAndAmendmentsBody1 = alterationsAndAmendmentsBody1;
    this.alterationsAndAmendmentsBody2 = alterationsAndAmendmentsBody2;
    this.alterationsAndAmendmentsTitle = alterationsAndAmendmentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillTAndCAlterationsAndAmendmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached and its root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillTAndCAlterationsAndAmendmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind always receives the layout root; parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.include_ebill_t_and_c_alterations_and_amendments, parent, false);
    // attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillTAndCAlterationsAndAmendmentsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order: body_1, body_2, then title. If body_2 and title are both absent,
    // only body_2 is named.
    missingId: {
      id = R.id.alterations_and_amendments_body_1;
      TextView alterationsAndAmendmentsBody1 = ViewBindings.findChildViewById(rootView, id);
      if (alterationsAndAmendmentsBody1 == null) {
        break missingId;
      }

      id = R.id.alterations_and_amendments_body_2;
      TextView alterationsAndAmendmentsBody2 = ViewBindings.findChildViewById(rootView, id);
      if (alterationsAndAmendmentsBody2 == null) {
        break missingId;
      }

      id = R.id.alterations_and_amendments_title;
      TextView alterationsAndAmendmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (alterationsAndAmendmentsTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeEbillTAndCAlterationsAndAmendmentsBinding((ConstraintLayout) rootView,
          alterationsAndAmendmentsBody1, alterationsAndAmendmentsBody2,
          alterationsAndAmendmentsTitle);
    }
    // id is left at the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
