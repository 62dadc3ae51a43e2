package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * The Selectable date view.
 */
public final class SelectableDateViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Date radio button.
   */
  @NonNull
  public final AppCompatRadioButton dateRadioButton;

  /**
   * The Divider.
   */
  @NonNull
  public final View divider;

  /**
   * The Tv date.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * The Tv date label.
   */
  @NonNull
  public final AppCompatTextView tvDateLabel;

  /**
   * The constructor is private, so instances come only from bind after every view was found.
   */
  private SelectableDateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton dateRadioButton, @NonNull View divider,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateLabel) {
    this.rootView = rootView;
    this.dateRadioButton = dateRadioButton;
    this.divider = divider;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate selectable date view binding.
   *
   * @param inflater the inflater
   * @return the selectable date view binding
   */
  @NonNull
  public static SelectableDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate selectable date view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the selectable date view binding
   */
  @NonNull
  public static SelectableDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the layout root and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.selectable_date_view, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind selectable date view binding.
   *
   * @param rootView the root view
   * @return the selectable date view binding
   */
  @NonNull
  public static SelectableDateViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the view that wasn't found.
    int id;
    // Any missing view jumps past the return to the exception below, and only the first missing ID
    // is reported.
    missingId: {
      id = R.id.date_radio_button;
      AppCompatRadioButton dateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      AppCompatTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root isn't a ConstraintLayout.
      return new SelectableDateViewBinding((ConstraintLayout) rootView, dateRadioButton, divider,
          tvDate, tvDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
