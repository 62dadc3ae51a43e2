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
 * Holds the views of include_expand_card_energy_efficient_tips. Every field is non-null once bind
 * returns, because bind throws rather than return a partly filled binding.
 */
public final class IncludeExpandCardEnergyEfficientTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView efficientColdText;

  @NonNull
  public final AppCompatTextView efficientHotText;

  @NonNull
  public final AppCompatTextView furnaceContent;

  @NonNull
  public final AppCompatTextView furnaceSubtitle;

  @NonNull
  public final AppCompatImageView iconCold;

  @NonNull
  public final AppCompatImageView iconHot;

  @NonNull
  public final AppCompatTextView insulateContent;

  @NonNull
  public final AppCompatTextView insulateSubtitle;

  @NonNull
  public final ConstraintLayout weatherImage;

  private IncludeExpandCardEnergyEfficientTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView efficientColdText, @NonNull AppCompatTextView efficientHotText,
      @NonNull AppCompatTextView furnaceContent, @NonNull AppCompatTextView furnaceSubtitle,
      @NonNull AppCompatImageView iconCold, @NonNull AppCompatImageView iconHot,
      @NonNull AppCompatTextView insulateContent, @NonNull AppCompatTextView insulateSubtitle,
      @NonNull ConstraintLayout weatherImage) {
    this.rootView = rootView;
    this.efficientColdText = efficientColdText;
    this.efficientHotText = efficientHotText;
    this.furnaceContent = furnaceContent;
    this.furnaceSubtitle = furnaceSubtitle;
    this.iconCold = iconCold;
    this.iconHot = iconHot;
    this.insulateContent = insulateContent;
    this.insulateSubtitle = insulateSubtitle;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static IncludeExpandCardEnergyEfficientTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so LayoutParams are built from it. Attaching is done by addView, so
   * the view is added once, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static IncludeExpandCardEnergyEfficientTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_expand_card_energy_efficient_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself. The cast to
   * ConstraintLayout throws ClassCastException if the layout root is another type.
   */
  @NonNull
  public static IncludeExpandCardEnergyEfficientTipsBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error at the first absent child.
    int id;
    missingId: {
      // The lookup order decides which view is reported when several are missing. Only the first
      // absent one is named.
      id = R.id.efficient_cold_text;
      AppCompatTextView efficientColdText = ViewBindings.findChildViewById(rootView, id);
      if (efficientColdText == null) {
        break missingId;
      }

      id = R.id.efficient_hot_text;
      AppCompatTextView efficientHotText = ViewBindings.findChildViewById(rootView, id);
      if (efficientHotText == null) {
        break missingId;
      }

      id = R.id.furnace_content;
      AppCompatTextView furnaceContent = ViewBindings.findChildViewById(rootView, id);
      if (furnaceContent == null) {
        break missingId;
      }

      id = R.id.furnace_subtitle;
      AppCompatTextView furnaceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (furnaceSubtitle == null) {
        break missingId;
      }

      id = R.id.icon_cold;
      AppCompatImageView iconCold = ViewBindings.findChildViewById(rootView, id);
      if (iconCold == null) {
        break missingId;
      }

      id = R.id.icon_hot;
      AppCompatImageView iconHot = ViewBindings.findChildViewById(rootView, id);
      if (iconHot == null) {
        break missingId;
      }

      id = R.id.insulate_content;
      AppCompatTextView insulateContent = ViewBindings.findChildViewById(rootView, id);
      if (insulateContent == null) {
        break missingId;
      }

      id = R.id.insulate_subtitle;
      AppCompatTextView insulateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (insulateSubtitle == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ConstraintLayout weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      return new IncludeExpandCardEnergyEfficientTipsBinding((ConstraintLayout) rootView,
          efficientColdText, efficientHotText, furnaceContent, furnaceSubtitle, iconCold, iconHot,
          insulateContent, insulateSubtitle, weatherImage);
    }
    // id still holds the id that was not found, so the message names it in package:id/name form,
    // ending in something like id/icon_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
