package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds typed references to the views with IDs in the include_report_power_line layout, whose root
 * must be a NestedScrollView. Every field is set once in the constructor and is never null,
 * because bind throws instead of building a partial binding.
 */
public final class IncludeReportPowerLineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BannerLayout emergency911Banner;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final RecyclerView powerLineIssueTypes;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final AppCompatTextView selectIssueText;

  private IncludeReportPowerLineBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialDivider divider, @NonNull BannerLayout emergency911Banner,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull RecyclerView powerLineIssueTypes, @NonNull LinearProgressIndicator progressTracker,
      @NonNull AppCompatTextView screenTitle, @NonNull AppCompatTextView selectIssueText) {
    this.rootView = rootView;
    this.divider = divider;
    this.emergency911Banner = emergency911Banner;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.outageLocation = outageLocation;
    this.powerLineIssueTypes = powerLineIssueTypes;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.selectIssueText = selectIssueText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportPowerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportPowerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root and
    // not the parent, which is what bind must search. Passing parent still lets the root's layout
    // params be resolved against it.
    View root = inflater.inflate(R.layout.include_report_power_line, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportPowerLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of this block therefore leaves
    // id naming the first view not found, and the views after it are never checked.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emergency_911_banner;
      BannerLayout emergency911Banner = ViewBindings.findChildViewById(rootView, id);
      if (emergency911Banner == null) {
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

      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      // The included layout's root gets its own binding, which throws in the same way if one of
      // its views is missing.
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.power_line_issue_types;
      RecyclerView powerLineIssueTypes = ViewBindings.findChildViewById(rootView, id);
      if (powerLineIssueTypes == null) {
        break missingId;
      }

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

      id = R.id.select_issue_text;
      AppCompatTextView selectIssueText = ViewBindings.findChildViewById(rootView, id);
      if (selectIssueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a NestedScrollView.
      return new IncludeReportPowerLineBinding((NestedScrollView) rootView, divider,
          emergency911Banner, guidelineEnd, guidelineStart, guidelineTop, binding_outageLocation,
          powerLineIssueTypes, progressTracker, screenTitle, selectIssueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails hard instead of leaving a null field. The message carries the full
    // resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
