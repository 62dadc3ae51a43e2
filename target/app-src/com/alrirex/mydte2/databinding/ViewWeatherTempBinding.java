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
 * Binding for view_weather_temp: an image and temperature text for last month and this month, each
 * pair with its own container.
 */
public final class ViewWeatherTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lastMonthImage;

  @NonNull
  public final AppCompatTextView lastMonthTempText;

  @NonNull
  public final ConstraintLayout lastMonthView;

  @NonNull
  public final AppCompatImageView thisMonthImage;

  @NonNull
  public final AppCompatTextView thisMonthTempText;

  @NonNull
  public final ConstraintLayout thisMonthView;

  private ViewWeatherTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lastMonthImage, @NonNull AppCompatTextView lastMonthTempText,
      @NonNull ConstraintLayout lastMonthView, @NonNull AppCompatImageView thisMonthImage,
      @NonNull AppCompatTextView thisMonthTempText, @NonNull ConstraintLayout thisMonthView) {
    this.rootView = rootView;
    this.lastMonthImage = lastMonthImage;
    this.lastMonthTempText = lastMonthTempText;
    this.lastMonthView = lastMonthView;
    this.thisMonthImage = thisMonthImage;
    this.thisMonthTempText = thisMonthTempText;
    this.thisMonthView = thisMonthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the parent only supplies layout params and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.view_weather_temp, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherTempBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.last_month_image;
      AppCompatImageView lastMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthImage == null) {
        break missingId;
      }

      id = R.id.last_month_temp_text;
      AppCompatTextView lastMonthTempText = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTempText == null) {
        break missingId;
      }

      // Unlike a root binding, both month containers are looked up by id, so each must exist under
      // that id as a child of the root.
      id = R.id.last_month_view;
      ConstraintLayout lastMonthView = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthView == null) {
        break missingId;
      }

      id = R.id.this_month_image;
      AppCompatImageView thisMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthImage == null) {
        break missingId;
      }

      id = R.id.this_month_temp_text;
      AppCompatTextView thisMonthTempText = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthTempText == null) {
        break missingId;
      }

      id = R.id.this_month_view;
      ConstraintLayout thisMonthView = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all six
      // children were found.
      return new ViewWeatherTempBinding((ConstraintLayout) rootView, lastMonthImage,
          lastMonthTempText, lastMonthView, thisMonthImage, thisMonthTempText, thisMonthView);
    }
    // The id of the first lookup that came back null is still held, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
