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

/**
 * Binding for custom_view_expandable_card_with_desc. It holds a plain divider view and no nested
 * row binding.
 */
public final class CustomViewExpandableCardWithDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardExpand;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final View paymentCardDivider;

  @NonNull
  public final ConstraintLayout tableRowWithAction;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  private CustomViewExpandableCardWithDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCardExpand, @NonNull ImageView ivStartIcon,
      @NonNull LinearLayoutCompat layoutContent, @NonNull View paymentCardDivider,
      @NonNull ConstraintLayout tableRowWithAction, @NonNull TextView tvCardDesc,
      @NonNull AppCompatTextView tvCardTitle) {
    this.rootView = rootView;
    this.ivCardExpand = ivCardExpand;
    this.ivStartIcon = ivStartIcon;
    this.layoutContent = layoutContent;
    this.paymentCardDivider = paymentCardDivider;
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
  public static CustomViewExpandableCardWithDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element are ignored, so the caller supplies
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewExpandableCardWithDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it resolve the root's layout params without attaching. The
    // view is then added only once, by addView below.
    View root = inflater.inflate(R.layout.custom_view_expandable_card_with_desc, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewExpandableCardWithDescBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups stop at the first absent view, and id then names that view in the thrown message.
    missingId: {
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

      id = R.id.payment_card_divider;
      View paymentCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDivider == null) {
        break missingId;
      }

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

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new CustomViewExpandableCardWithDescBinding((ConstraintLayout) rootView, ivCardExpand,
          ivStartIcon, layoutContent, paymentCardDivider, tableRowWithAction, tvCardDesc,
          tvCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
