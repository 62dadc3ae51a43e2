package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.YesNoRadioButtonView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The root here is a NestedScrollView rather than a ConstraintLayout. Three fields are bindings of
 * included layouts rather than plain views.
 */
public final class IncludePowerLineSparksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerLayout emergency911Banner;

  @NonNull
  public final AppCompatTextView fireBurningQuestion;

  @NonNull
  public final YesNoRadioButtonView fireYesNo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final IncludeSparkingAtListBinding sparkingAtList;

  @NonNull
  public final ViewReportFlowCalloutBinding typeOfProblemCallout;

  private IncludePowerLineSparksBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerLayout emergency911Banner, @NonNull AppCompatTextView fireBurningQuestion,
      @NonNull YesNoRadioButtonView fireYesNo, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull LinearProgressIndicator progressTracker, @NonNull AppCompatTextView screenTitle,
      @NonNull IncludeSparkingAtListBinding sparkingAtList,
      @NonNull ViewReportFlowCalloutBinding typeOfProblemCallout) {
    this.rootView = rootView;
    this.emergency911Banner = emergency911Banner;
    this.fireBurningQuestion = fireBurningQuestion;
    this.fireYesNo = fireYesNo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.outageLocation = outageLocation;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.sparkingAtList = sparkingAtList;
    this.typeOfProblemCallout = typeOfProblemCallout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePowerLineSparksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView. Otherwise the root is
   * returned detached, and the caller places it.
   */
  @NonNull
  public static IncludePowerLineSparksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_power_line_sparks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and each included layout is bound as soon as it is found. A failure
   * inside a nested bind therefore surfaces before the later ids here are checked.
   */
  @NonNull
  public static IncludePowerLineSparksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emergency_911_banner;
      BannerLayout emergency911Banner = ViewBindings.findChildViewById(rootView, id);
      if (emergency911Banner == null) {
        break missingId;
      }

      id = R.id.fire_burning_question;
      AppCompatTextView fireBurningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fireBurningQuestion == null) {
        break missingId;
      }

      id = R.id.fire_yes_no;
      YesNoRadioButtonView fireYesNo = ViewBindings.findChildViewById(rootView, id);
      if (fireYesNo == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // outage_location must be the root of a layout that ViewLocationAddressBinding can bind. Its
      // own missing views are reported by that class.
      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      // Here progress_tracker must be a LinearProgressIndicator. The same id is a
      // CustomProgressBar in the registration confirmation layout, so the type follows each
      // layout.
      id = R.id.progress_tracker;
      LinearProgressIndicator progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The sparking list and the callout below are included layouts, each bound through its own
      // binding class.
      id = R.id.sparking_at_list;
      View sparkingAtList = ViewBindings.findChildViewById(rootView, id);
      if (sparkingAtList == null) {
        break missingId;
      }
      IncludeSparkingAtListBinding binding_sparkingAtList = IncludeSparkingAtListBinding.bind(sparkingAtList);

      id = R.id.type_of_problem_callout;
      View typeOfProblemCallout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfProblemCallout == null) {
        break missingId;
      }
      ViewReportFlowCalloutBinding binding_typeOfProblemCallout = ViewReportFlowCalloutBinding.bind(typeOfProblemCallout);

      // The cast requires the inflated root to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new IncludePowerLineSparksBinding((NestedScrollView) rootView, emergency911Banner,
          fireBurningQuestion, fireYesNo, guidelineEnd, guidelineStart, guidelineTop,
          binding_outageLocation, progressTracker, screenTitle, binding_sparkingAtList,
          binding_typeOfProblemCallout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
