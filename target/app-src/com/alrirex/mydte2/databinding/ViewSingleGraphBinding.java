package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for view_single_graph. It holds the root and three views, all required when bind runs.
 */
public final class ViewSingleGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView barDesc;

  @NonNull
  public final AppCompatTextView barTag;

  @NonNull
  public final ConstraintLayout fullGraph;

  @NonNull
  public final View paymentCardDivider;

  private ViewSingleGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView barDesc, @NonNull AppCompatTextView barTag,
      @NonNull ConstraintLayout fullGraph, @NonNull View paymentCardDivider) {
    this.rootView = rootView;
    this.barDesc = barDesc;
    this.barTag = barTag;
    this.fullGraph = fullGraph;
    this.paymentCardDivider = paymentCardDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params. The call then returns the layout's own root, which bind needs; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.view_single_graph, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleGraphBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bar_desc;
      AppCompatTextView barDesc = ViewBindings.findChildViewById(rootView, id);
      if (barDesc == null) {
        break missingId;
      }

      id = R.id.bar_tag;
      AppCompatTextView barTag = ViewBindings.findChildViewById(rootView, id);
      if (barTag == null) {
        break missingId;
      }

      // fullGraph is the root itself, not a looked-up child, so it and getRoot() are the same
      // view. A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // bar_desc and bar_tag were found.
      ConstraintLayout fullGraph = (ConstraintLayout) rootView;

      id = R.id.payment_card_divider;
      View paymentCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDivider == null) {
        break missingId;
      }

      return new ViewSingleGraphBinding((ConstraintLayout) rootView, barDesc, barTag, fullGraph,
          paymentCardDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
