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
 * The Class InlcudeExpandCardFactorsImpactingBillBinding is a Binding view which
 * inflates #{@link R.layout.inlcude_expand_card_factors_impacting_bill} and used for binding during screen
 * creation.
 *
 * This class provides a more direct reference to the views in the
 * #{@link R.layout.inlcude_expand_card_factors_impacting_bill} layout, allowing code to interact
 * with the UI elements without using `findViewById()`.
 *
 * @see AppCompatTextView
 */
public final class InlcudeExpandCardFactorsImpactingBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDaysBillCalendarBinding calendarImages;

  @NonNull
  public final AppCompatTextView daysBilledContent;

  @NonNull
  public final AppCompatTextView daysBilledSubtitle;

  @NonNull
  public final AppCompatTextView usageContent;

  @NonNull
  public final AppCompatTextView usageSubtitle;

  @NonNull
  public final ViewWeatherTempBinding weatherImages;

  @NonNull
  public final AppCompatTextView weatherTempContent;

  @NonNull
  public final AppCompatTextView weatherTempSubtitle;

  private InlcudeExpandCardFactorsImpactingBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDaysBillCalendarBinding calendarImages,
      @NonNull AppCompatTextView daysBilledContent,
      @NonNull AppCompatTextView daysBilledSubtitle, @NonNull AppCompatTextView usageContent,
      @NonNull AppCompatTextView usageSubtitle, @NonNull ViewWeatherTempBinding weatherImages,
      @NonNull AppCompatTextView weatherTempContent,
      @NonNull AppCompatTextView weatherTempSubtitle) {
    this.rootView = rootView;
    this.calendarImages = calendarImages;
    this.daysBilledContent = daysBilledContent;
    this.daysBilledSubtitle = daysBilledSubtitle;
    this.usageContent = usageContent;
    this.usageSubtitle = usageSubtitle;
    this.weatherImages = weatherImages;
    this.weatherTempContent = weatherTempContent;
    this.weatherTempSubtitle = weatherTempSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlcudeExpandCardFactorsImpactingBillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required only when attachToParent is true.
   */
  @NonNull
  public static InlcudeExpandCardFactorsImpactingBillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root while still taking layout params from parent.
    // The manual addView below then attaches that same root.
    View root = inflater.inflate(R.layout.inlcude_expand_card_factors_impacting_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and all eight ids must be found beneath it. The first
   * absent id ends the search with a NullPointerException naming it.
   */
  @NonNull
  public static InlcudeExpandCardFactorsImpactingBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id of each lookup is written before the search, so a break always leaves the id that
      // failed.
      id = R.id.calendar_images;
      View calendarImages = ViewBindings.findChildViewById(rootView, id);
      if (calendarImages == null) {
        break missingId;
      }
      // The included calendar layout is bound by its own binding class, which runs its own
      // required-view checks.
      ViewDaysBillCalendarBinding binding_calendarImages = ViewDaysBillCalendarBinding.bind(calendarImages);

      id = R.id.days_billed_content;
      AppCompatTextView daysBilledContent = ViewBindings.findChildViewById(rootView, id);
      if (daysBilledContent == null) {
        break missingId;
      }

      id = R.id.days_billed_subtitle;
      AppCompatTextView daysBilledSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (daysBilledSubtitle == null) {
        break missingId;
      }

      id = R.id.usage_content;
      AppCompatTextView usageContent = ViewBindings.findChildViewById(rootView, id);
      if (usageContent == null) {
        break missingId;
      }

      id = R.id.usage_subtitle;
      AppCompatTextView usageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (usageSubtitle == null) {
        break missingId;
      }

      id = R.id.weather_images;
      View weatherImages = ViewBindings.findChildViewById(rootView, id);
      if (weatherImages == null) {
        break missingId;
      }
      // This works like the calendar images: a missing view inside the weather layout fails in
      // ViewWeatherTempBinding.bind.
      ViewWeatherTempBinding binding_weatherImages = ViewWeatherTempBinding.bind(weatherImages);

      id = R.id.weather_temp_content;
      AppCompatTextView weatherTempContent = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempContent == null) {
        break missingId;
      }

      id = R.id.weather_temp_subtitle;
      AppCompatTextView weatherTempSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempSubtitle == null) {
        break missingId;
      }

      // The four content and subtitle views are all AppCompatTextView, so their order here must
      // follow the constructor's parameters exactly.
      return new InlcudeExpandCardFactorsImpactingBillBinding((ConstraintLayout) rootView,
          binding_calendarImages, daysBilledContent, daysBilledSubtitle, usageContent,
          usageSubtitle, binding_weatherImages, weatherTempContent, weatherTempSubtitle);
    }
    // Only a break reaches here, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
