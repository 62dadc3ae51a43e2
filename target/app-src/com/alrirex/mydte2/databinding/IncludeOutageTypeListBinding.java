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
 * Holds the views of the include_outage_type_list layout, each looked up once in bind so callers
 * reach them as fields. Once construction succeeds, every field is non-null.
 */
public final class IncludeOutageTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBrightDim;

  @NonNull
  public final ConstraintLayout itemLightNotNormal;

  @NonNull
  public final ConstraintLayout itemPowerOut;

  @NonNull
  public final ConstraintLayout itemPowerPartiallyOut;

  /**
   * This is the same object as the root, because the root view itself carries the outage_list id.
   */
  @NonNull
  public final ConstraintLayout outageList;

  @NonNull
  public final AppCompatRadioButton selectTypeBrightDimButton;

  @NonNull
  public final AppCompatRadioButton selectTypeLightNotNormalButton;

  @NonNull
  public final AppCompatRadioButton selectTypePowerOutButton;

  @NonNull
  public final AppCompatRadioButton selectTypePowerPartiallyOutButton;

  @NonNull
  public final AppCompatTextView typeBrightDimSubtitle;

  @NonNull
  public final AppCompatTextView typeBrightDimTitle;

  @NonNull
  public final AppCompatTextView typeLightNotNormalSubtitle;

  @NonNull
  public final AppCompatTextView typeLightNotNormalTitle;

  @NonNull
  public final AppCompatTextView typePowerOutAddText;

  @NonNull
  public final AppCompatTextView typePowerOutSubtitle;

  @NonNull
  public final AppCompatTextView typePowerOutTitle;

  @NonNull
  public final AppCompatTextView typePowerPartiallyOutAddText;

  @NonNull
  public final AppCompatTextView typePowerPartiallyOutSubtitle;

  @NonNull
  public final AppCompatTextView typePowerPartiallyOutTitle;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private IncludeOutageTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBrightDim, @NonNull ConstraintLayout itemLightNotNormal,
      @NonNull ConstraintLayout itemPowerOut, @NonNull ConstraintLayout itemPowerPartiallyOut,
      @NonNull ConstraintLayout outageList,
      @NonNull AppCompatRadioButton selectTypeBrightDimButton,
      @NonNull AppCompatRadioButton selectTypeLightNotNormalButton,
      @NonNull AppCompatRadioButton selectTypePowerOutButton,
      @NonNull AppCompatRadioButton selectTypePowerPartiallyOutButton,
      @NonNull AppCompatTextView typeBrightDimSubtitle,
      @NonNull AppCompatTextView typeBrightDimTitle,
      @NonNull AppCompatTextView typeLightNotNormalSubtitle,
      @NonNull AppCompatTextView typeLightNotNormalTitle,
      @NonNull AppCompatTextView typePowerOutAddText, @NonNull AppCompatTextView typePowerOutSubtitle,
      @NonNull AppCompatTextView typePowerOutTitle,
      @NonNull AppCompatTextView typePowerPartiallyOutAddText,
      @NonNull AppCompatTextView typePowerPartiallyOutSubtitle,
      @NonNull AppCompatTextView typePowerPartiallyOutTitle) {
    this.rootView = rootView;
    this.itemBrightDim = itemBrightDim;
    this.itemLightNotNormal = itemLightNotNormal;
    this.itemPowerOut = itemPowerOut;
    this.itemPowerPartiallyOut = itemPowerPartiallyOut;
    this.outageList = outageList;
    this.selectTypeBrightDimButton = selectTypeBrightDimButton;
    this.selectTypeLightNotNormalButton = selectTypeLightNotNormalButton;
    this.selectTypePowerOutButton = selectTypePowerOutButton;
    this.selectTypePowerPartiallyOutButton = selectTypePowerPartiallyOutButton;
    this.typeBrightDimSubtitle = typeBrightDimSubtitle;
    this.typeBrightDimTitle = typeBrightDimTitle;
    this.typeLightNotNormalSubtitle = typeLightNotNormalSubtitle;
    this.typeLightNotNormalTitle = typeLightNotNormalTitle;
    this.typePowerOutAddText = typePowerOutAddText;
    this.typePowerOutSubtitle = typePowerOutSubtitle;
    this.typePowerOutTitle = typePowerOutTitle;
    this.typePowerPartiallyOutAddText = typePowerPartiallyOutAddText;
    this.typePowerPartiallyOutSubtitle = typePowerPartiallyOutSubtitle;
    this.typePowerPartiallyOutTitle = typePowerPartiallyOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params, so
   * those attributes have no effect until the view is added to a parent.
   */
  @NonNull
  public static IncludeOutageTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static IncludeOutageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below because inflating with attach set to true returns the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.include_outage_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, in the order the lookups run. The
   * root must be a ConstraintLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static IncludeOutageTypeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing. Reordering them changes only that message, not the result on success.
      id = R.id.item_bright_dim;
      ConstraintLayout itemBrightDim = ViewBindings.findChildViewById(rootView, id);
      if (itemBrightDim == null) {
        break missingId;
      }

      id = R.id.item_light_not_normal;
      ConstraintLayout itemLightNotNormal = ViewBindings.findChildViewById(rootView, id);
      if (itemLightNotNormal == null) {
        break missingId;
      }

      id = R.id.item_power_out;
      ConstraintLayout itemPowerOut = ViewBindings.findChildViewById(rootView, id);
      if (itemPowerOut == null) {
        break missingId;
      }

      id = R.id.item_power_partially_out;
      ConstraintLayout itemPowerPartiallyOut = ViewBindings.findChildViewById(rootView, id);
      if (itemPowerPartiallyOut == null) {
        break missingId;
      }

      // The root holds this id, and the lookups search only its descendants, so it is cast instead
      // of found. A root of another type throws a ClassCastException here, so only the four ids
      // above can be reported before that.
      ConstraintLayout outageList = (ConstraintLayout) rootView;

      id = R.id.select_type_bright_dim_button;
      AppCompatRadioButton selectTypeBrightDimButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeBrightDimButton == null) {
        break missingId;
      }

      id = R.id.select_type_light_not_normal_button;
      AppCompatRadioButton selectTypeLightNotNormalButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeLightNotNormalButton == null) {
        break missingId;
      }

      id = R.id.select_type_power_out_button;
      AppCompatRadioButton selectTypePowerOutButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypePowerOutButton == null) {
        break missingId;
      }

      id = R.id.select_type_power_partially_out_button;
      AppCompatRadioButton selectTypePowerPartiallyOutButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypePowerPartiallyOutButton == null) {
        break missingId;
      }

      id = R.id.type_bright_dim_subtitle;
      AppCompatTextView typeBrightDimSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (typeBrightDimSubtitle == null) {
        break missingId;
      }

      id = R.id.type_bright_dim_title;
      AppCompatTextView typeBrightDimTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeBrightDimTitle == null) {
        break missingId;
      }

      id = R.id.type_light_not_normal_subtitle;
      AppCompatTextView typeLightNotNormalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (typeLightNotNormalSubtitle == null) {
        break missingId;
      }

      id = R.id.type_light_not_normal_title;
      AppCompatTextView typeLightNotNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeLightNotNormalTitle == null) {
        break missingId;
      }

      id = R.id.type_power_out_add_text;
      AppCompatTextView typePowerOutAddText = ViewBindings.findChildViewById(rootView, id);
      if (typePowerOutAddText == null) {
        break missingId;
      }

      id = R.id.type_power_out_subtitle;
      AppCompatTextView typePowerOutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (typePowerOutSubtitle == null) {
        break missingId;
      }

      id = R.id.type_power_out_title;
      AppCompatTextView typePowerOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (typePowerOutTitle == null) {
        break missingId;
      }

      id = R.id.type_power_partially_out_add_text;
      AppCompatTextView typePowerPartiallyOutAddText = ViewBindings.findChildViewById(rootView, id);
      if (typePowerPartiallyOutAddText == null) {
        break missingId;
      }

      id = R.id.type_power_partially_out_subtitle;
      AppCompatTextView typePowerPartiallyOutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (typePowerPartiallyOutSubtitle == null) {
        break missingId;
      }

      id = R.id.type_power_partially_out_title;
      AppCompatTextView typePowerPartiallyOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (typePowerPartiallyOutTitle == null) {
        break missingId;
      }

      return new IncludeOutageTypeListBinding((ConstraintLayout) rootView, itemBrightDim,
          itemLightNotNormal, itemPowerOut, itemPowerPartiallyOut, outageList,
          selectTypeBrightDimButton, selectTypeLightNotNormalButton, selectTypePowerOutButton,
          selectTypePowerPartiallyOutButton, typeBrightDimSubtitle, typeBrightDimTitle,
          typeLightNotNormalSubtitle, typeLightNotNormalTitle, typePowerOutAddText,
          typePowerOutSubtitle, typePowerOutTitle, typePowerPartiallyOutAddText,
          typePowerPartiallyOutSubtitle, typePowerPartiallyOutTitle);
    }
    // getResourceName returns a name in the form package:id/entry, which makes the message
    // readable where the raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
