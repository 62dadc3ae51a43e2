package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed references to the info icon, fee text and label of view_recurring_processing_fee. All
 * three are required, so no field is null once built.
 */
public final class ViewRecurringProcessingFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView feeInfoIcon;

  @NonNull
  public final AppCompatTextView processingFee;

  @NonNull
  public final AppCompatTextView recurringProcessingFeeLabel;

  private ViewRecurringProcessingFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feeInfoIcon, @NonNull AppCompatTextView processingFee,
      @NonNull AppCompatTextView recurringProcessingFeeLabel) {
    this.rootView = rootView;
    this.feeInfoIcon = feeInfoIcon;
    this.processingFee = processingFee;
    this.recurringProcessingFeeLabel = recurringProcessingFeeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecurringProcessingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become layout params; the caller must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecurringProcessingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root rather than parent; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.view_recurring_processing_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecurringProcessingFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // fee_info_icon is the same id used by view_processing_fee_line_item; the search starts at
      // rootView, so it finds the icon within this layout.
      id = R.id.fee_info_icon;
      AppCompatImageView feeInfoIcon = ViewBindings.findChildViewById(rootView, R.id.fee_info_icon);
      if (feeInfoIcon == null) {
        break missingId;
      }

      id = R.id.processing_fee;
      AppCompatTextView processingFee = ViewBindings.findChildViewById(rootView, R.id.processing_fee);
      if (processingFee == null) {
        break missingId;
      }

      id = R.id.recurring_processing_fee_label;
      AppCompatTextView recurringProcessingFeeLabel = ViewBindings.findChildViewById(rootView, R.id.recurring_processing_fee_label);
      if (recurringProcessingFeeLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewRecurringProcessingFeeBinding((ConstraintLayout) rootView, feeInfoIcon,
          processingFee, recurringProcessingFeeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
