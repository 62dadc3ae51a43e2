package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for custom_view_expandable_card_view_with_desc_and_button. rowLine is a nested binding
 * for an included layout rather than a plain view.
 */
public final class CustomViewExpandableCardViewWithDescAndButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView buttonPurpose;

  @NonNull
  public final AppCompatImageView ivCardExpand;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ViewRowLineBinding rowLine;

  @NonNull
  public final ConstraintLayout tableRowWithAction;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  private CustomViewExpandableCardViewWithDescAndButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView buttonPurpose,
      @NonNull AppCompatImageView ivCardExpand, @NonNull ImageView ivStartIcon,
      @NonNull LinearLayoutCompat layoutContent, @NonNull ViewRowLineBinding rowLine,
      @NonNull ConstraintLayout tableRowWithAction, @NonNull TextView tvCardDesc,
      @NonNull AppCompatTextView tvCardTitle) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPurpose = buttonPurpose;
    this.ivCardExpand = ivCardExpand;
    this.ivStartIcon = ivStartIcon;
    this.layoutContent = layoutContent;
    this.rowLine = rowLine;
    this.tableRowWithAction = tableRowWithAction;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewExpandableCardViewWithDescAndButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewExpandableCardViewWithDescAndButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the view is not attached
    // here.
    View root = inflater.inflate(R.layout.custom_view_expandable_card_view_with_desc_and_button, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewExpandableCardViewWithDescAndButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_purpose;
      TextView buttonPurpose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurpose == null) {
        break missingId;
      }

      id = R.id.iv_card_expand;
      AppCompatImageView ivCardExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCardExpand == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.row_line;
      // The include is fetched as a plain View first. If it is absent, the error names row_line
      // before any of its own children are bound.
      View rowLine = ViewBindings.findChildViewById(rootView, id);
      if (rowLine == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from ViewRowLineBinding.bind with that
      // child's id, not row_line. The later lookups here are then never reached.
      ViewRowLineBinding binding_rowLine = ViewRowLineBinding.bind(rowLine);

      id = R.id.table_row_with_action;
      ConstraintLayout tableRowWithAction = ViewBindings.findChildViewById(rootView, id);
      if (tableRowWithAction == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The cast runs only after every child and the nested binding succeeded. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CustomViewExpandableCardViewWithDescAndButtonBinding((ConstraintLayout) rootView,
          button, buttonPurpose, ivCardExpand, ivStartIcon, layoutContent, binding_rowLine,
          tableRowWithAction, tvCardDesc, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
