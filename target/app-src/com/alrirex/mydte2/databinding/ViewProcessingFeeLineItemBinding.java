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
 * Binds the info icon, value and label of view_processing_fee_line_item; instances exist only with
 * all three present.
 */
public final class ViewProcessingFeeLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView feeInfoIcon;

  @NonNull
  public final AppCompatTextView feeValue;

  @NonNull
  public final AppCompatTextView processingFeeLabel;

  private ViewProcessingFeeLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feeInfoIcon, @NonNull AppCompatTextView feeValue,
      @NonNull AppCompatTextView processingFeeLabel) {
    this.rootView = rootView;
    this.feeInfoIcon = feeInfoIcon;
    this.feeValue = feeValue;
    this.processingFeeLabel = processingFeeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProcessingFeeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so layout params from the root's layout_ attributes are not
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProcessingFeeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually so the returned view is the layout root, not parent; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_processing_fee_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProcessingFeeLineItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The lookup searches only under rootView, so fee_info_icon resolves inside this layout even
      // if another layout on screen uses the same id.
      id = R.id.fee_info_icon;
      AppCompatImageView feeInfoIcon = ViewBindings.findChildViewById(rootView, R.id.fee_info_icon);
      if (feeInfoIcon == null) {
        break missingId;
      }

      id = R.id.fee_value;
      AppCompatTextView feeValue = ViewBindings.findChildViewById(rootView, R.id.fee_value);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.processing_fee_label;
      AppCompatTextView processingFeeLabel = ViewBindings.findChildViewById(rootView, R.id.processing_fee_label);
      if (processingFeeLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewProcessingFeeLineItemBinding((ConstraintLayout) rootView, feeInfoIcon, feeValue,
          processingFeeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
