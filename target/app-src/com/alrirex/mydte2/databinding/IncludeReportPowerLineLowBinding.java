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
import com.alrirex.mydte2.ui.customviews.YesNoRadioButtonView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds typed references to the views with IDs in the include_report_power_line_low layout, whose
 * root must be a NestedScrollView. It includes four nested bindings for included layouts. All
 * fields are non-null once constructed.
 */
public final class IncludeReportPowerLineLowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView connectionTypeAnswers;

  @NonNull
  public final AppCompatTextView connectionTypeQuestion;

  @NonNull
  public final AppCompatTextView fireBurningQuestion;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final YesNoRadioButtonView locationPowerYesNo;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final IncludeReportPoleToBuildingBinding poleToBuilding;

  @NonNull
  public final IncludeReportPoleToPoleBinding poleToPole;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final ViewReportFlowCalloutBinding typeOfProblemCallout;

  private IncludeReportPowerLineLowBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView connectionTypeAnswers,
      @NonNull AppCompatTextView connectionTypeQuestion,
      @NonNull AppCompatTextView fireBurningQuestion, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull YesNoRadioButtonView locationPowerYesNo,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull IncludeReportPoleToBuildingBinding poleToBuilding,
      @NonNull IncludeReportPoleToPoleBinding poleToPole,
      @NonNull LinearProgressIndicator progressTracker, @NonNull AppCompatTextView screenTitle,
      @NonNull ViewReportFlowCalloutBinding typeOfProblemCallout) {
    this.rootView = rootView;
    this.connectionTypeAnswers = connectionTypeAnswers;
    this.connectionTypeQuestion = connectionTypeQuestion;
    this.fireBurningQuestion = fireBurningQuestion;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.locationPowerYesNo = locationPowerYesNo;
    this.outageLocation = outageLocation;
    this.poleToBuilding = poleToBuilding;
    this.poleToPole = poleToPole;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.typeOfProblemCallout = typeOfProblemCallout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportPowerLineLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportPowerLineLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that root is this layout's root, not the parent. That
    // is the view bind expects. When asked, the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.include_report_power_line_low, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportPowerLineLowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break therefore exits with id holding the first missing
    // view's ID, and the lookups after it are skipped.
    missingId: {
      id = R.id.connection_type_answers;
      RecyclerView connectionTypeAnswers = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeAnswers == null) {
        break missingId;
      }

      id = R.id.connection_type_question;
      AppCompatTextView connectionTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeQuestion == null) {
        break missingId;
      }

      id = R.id.fire_burning_question;
      AppCompatTextView fireBurningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fireBurningQuestion == null) {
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

      id = R.id.location_power_yes_no;
      YesNoRadioButtonView locationPowerYesNo = ViewBindings.findChildViewById(rootView, id);
      if (locationPowerYesNo == null) {
        break missingId;
      }

      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      // Each included layout is bound through its own binding class, and that class throws if one
      // of its inner views is missing.
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.pole_to_building;
      View poleToBuilding = ViewBindings.findChildViewById(rootView, id);
      if (poleToBuilding == null) {
        break missingId;
      }
      // Both pole_to_building and pole_to_pole are required and bound on every call. The lookup
      // ignores visibility, so a hidden include still has to be present in the layout.
      IncludeReportPoleToBuildingBinding binding_poleToBuilding = IncludeReportPoleToBuildingBinding.bind(poleToBuilding);

      id = R.id.pole_to_pole;
      View poleToPole = ViewBindings.findChildViewById(rootView, id);
      if (poleToPole == null) {
        break missingId;
      }
      IncludeReportPoleToPoleBinding binding_poleToPole = IncludeReportPoleToPoleBinding.bind(poleToPole);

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

      id = R.id.type_of_problem_callout;
      View typeOfProblemCallout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfProblemCallout == null) {
        break missingId;
      }
      ViewReportFlowCalloutBinding binding_typeOfProblemCallout = ViewReportFlowCalloutBinding.bind(typeOfProblemCallout);

      // Throws ClassCastException if the view passed in is not a NestedScrollView. Argument order
      // must follow the constructor, because the three Guidelines and the AppCompatTextView
      // parameters are interchangeable by type.
      return new IncludeReportPowerLineLowBinding((NestedScrollView) rootView, connectionTypeAnswers,
          connectionTypeQuestion, fireBurningQuestion, guidelineEnd, guidelineStart, guidelineTop,
          locationPowerYesNo, binding_outageLocation, binding_poleToBuilding, binding_poleToPole,
          progressTracker, screenTitle, binding_typeOfProblemCallout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the first missing ID into its full resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
