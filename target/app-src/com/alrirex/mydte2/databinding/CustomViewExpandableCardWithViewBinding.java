package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for custom_view_expandable_card_with_view. Here layoutContent is a CardView, and rowLine
 * wraps an included layout.
 */
public final class CustomViewExpandableCardWithViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardExpand;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final ViewRowLineBinding rowLine;

  @NonNull
  public final ConstraintLayout tableRowWithAction;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  private CustomViewExpandableCardWithViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCardExpand, @NonNull CardView layoutContent,
      @NonNull ViewRowLineBinding rowLine, @NonNull ConstraintLayout tableRowWithAction,
      @NonNull AppCompatTextView tvCardTitle) {
    this.rootView = rootView;
    this.ivCardExpand = ivCardExpand;
    this.layoutContent = layoutContent;
    this.rowLine = rowLine;
    this.tableRowWithAction = tableRowWithAction;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewExpandableCardWithViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewExpandableCardWithViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_view_expandable_card_with_view, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewExpandableCardWithViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_card_expand;
      AppCompatImageView ivCardExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCardExpand == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CardView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.row_line;
      // The include is found as a plain View, so if it is absent the error is reported as
      // row_line.
      View rowLine = ViewBindings.findChildViewById(rootView, id);
      if (rowLine == null) {
        break missingId;
      }
      // Throws from the nested bind when the included layout lacks one of its own views. The
      // remaining lookups here then do not run.
      ViewRowLineBinding binding_rowLine = ViewRowLineBinding.bind(rowLine);

      id = R.id.table_row_with_action;
      ConstraintLayout tableRowWithAction = ViewBindings.findChildViewById(rootView, id);
      if (tableRowWithAction == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomViewExpandableCardWithViewBinding((ConstraintLayout) rootView, ivCardExpand,
          layoutContent, binding_rowLine, tableRowWithAction, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
