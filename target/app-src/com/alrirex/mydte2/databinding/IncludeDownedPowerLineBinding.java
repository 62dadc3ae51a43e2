package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds typed references to the 23 views of include_downed_power_line. Four of them are bindings
 * of nested includes rather than plain views. All fields are non-null, because bind throws before
 * construction if any lookup fails.
 */
public final class IncludeDownedPowerLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerOne;

  @NonNull
  public final MaterialDivider dividerTwo;

  @NonNull
  public final AppCompatTextView downPowerLineDetails;

  @NonNull
  public final AppCompatTextView generalDetailsTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imagePoleToBuilding;

  @NonNull
  public final AppCompatImageView imagePoleToPole;

  @NonNull
  public final YesNoRadioButtonsBinding includePowerOutRadioButtons;

  @NonNull
  public final YesNoRadioButtonsBinding includeRadioButtonsQuestionOne;

  @NonNull
  public final YesNoRadioButtonsBinding includeRadioButtonsQuestionTwo;

  @NonNull
  public final AppCompatTextView isPowerOutText;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final AppCompatTextView poleToBuildingDetails;

  @NonNull
  public final AppCompatTextView poleToBuildingQuestionOne;

  @NonNull
  public final AppCompatTextView poleToBuildingQuestionTwo;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatRadioButton radioButtonPoleToBuilding;

  @NonNull
  public final AppCompatRadioButton radioButtonPoleToPole;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final ConstraintLayout viewPoleToBuilding;

  private IncludeDownedPowerLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerOne, @NonNull MaterialDivider dividerTwo,
      @NonNull AppCompatTextView downPowerLineDetails,
      @NonNull AppCompatTextView generalDetailsTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imagePoleToBuilding, @NonNull AppCompatImageView imagePoleToPole,
      @NonNull YesNoRadioButtonsBinding includePowerOutRadioButtons,
      @NonNull YesNoRadioButtonsBinding includeRadioButtonsQuestionOne,
      @NonNull YesNoRadioButtonsBinding includeRadioButtonsQuestionTwo,
      @NonNull AppCompatTextView isPowerOutText, @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull AppCompatTextView poleToBuildingDetails,
      @NonNull AppCompatTextView poleToBuildingQuestionOne,
      @NonNull AppCompatTextView poleToBuildingQuestionTwo, @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatRadioButton radioButtonPoleToBuilding,
      @NonNull AppCompatRadioButton radioButtonPoleToPole, @NonNull AppCompatTextView screenTitle,
      @NonNull ConstraintLayout viewPoleToBuilding) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.downPowerLineDetails = downPowerLineDetails;
    this.generalDetailsTitle = generalDetailsTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imagePoleToBuilding = imagePoleToBuilding;
    this.imagePoleToPole = imagePoleToPole;
    this.includePowerOutRadioButtons = includePowerOutRadioButtons;
    this.includeRadioButtonsQuestionOne = includeRadioButtonsQuestionOne;
    this.includeRadioButtonsQuestionTwo = includeRadioButtonsQuestionTwo;
    this.isPowerOutText = isPowerOutText;
    this.outageLocation = outageLocation;
    this.poleToBuildingDetails = poleToBuildingDetails;
    this.poleToBuildingQuestionOne = poleToBuildingQuestionOne;
    this.poleToBuildingQuestionTwo = poleToBuildingQuestionTwo;
    this.progressTracker = progressTracker;
    this.radioButtonPoleToBuilding = radioButtonPoleToBuilding;
    this.radioButtonPoleToPole = radioButtonPoleToPole;
    this.screenTitle = screenTitle;
    this.viewPoleToBuilding = viewPoleToBuilding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDownedPowerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDownedPowerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and a true attachToParent needs a non-null parent.
    // Passing parent to the inflater still gives the root layout params suited to that container.
    View root = inflater.inflate(R.layout.include_downed_power_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDownedPowerLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing id, and that id is named in the exception. Reordering the
    // lookups changes which view is reported when several are absent.
    missingId: {
      id = R.id.divider_one;
      // findChildViewById returns a generic type, so a view that exists but is not a
      // MaterialDivider fails here with ClassCastException rather than at the null check.
      MaterialDivider dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      MaterialDivider dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.down_power_line_details;
      AppCompatTextView downPowerLineDetails = ViewBindings.findChildViewById(rootView, id);
      if (downPowerLineDetails == null) {
        break missingId;
      }

      id = R.id.general_details_title;
      AppCompatTextView generalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalDetailsTitle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // Guidelines are views too, so removing one from the layout makes bind throw, even though
      // nothing else may reference it.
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

      id = R.id.image_pole_to_building;
      AppCompatImageView imagePoleToBuilding = ViewBindings.findChildViewById(rootView, id);
      if (imagePoleToBuilding == null) {
        break missingId;
      }

      id = R.id.image_pole_to_pole;
      AppCompatImageView imagePoleToPole = ViewBindings.findChildViewById(rootView, id);
      if (imagePoleToPole == null) {
        break missingId;
      }

      // The three yes/no includes share one binding class but are told apart only by their include
      // ids. Each one must keep a distinct id in the layout.
      id = R.id.include_power_out_radio_buttons;
      View includePowerOutRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (includePowerOutRadioButtons == null) {
        break missingId;
      }
      // The nested bind searches only inside this include, so its missing views raise an exception
      // that names an id inside the include.
      YesNoRadioButtonsBinding binding_includePowerOutRadioButtons = YesNoRadioButtonsBinding.bind(includePowerOutRadioButtons);

      id = R.id.include_radio_buttons_question_one;
      View includeRadioButtonsQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (includeRadioButtonsQuestionOne == null) {
        break missingId;
      }
      YesNoRadioButtonsBinding binding_includeRadioButtonsQuestionOne = YesNoRadioButtonsBinding.bind(includeRadioButtonsQuestionOne);

      id = R.id.include_radio_buttons_question_two;
      View includeRadioButtonsQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeRadioButtonsQuestionTwo == null) {
        break missingId;
      }
      YesNoRadioButtonsBinding binding_includeRadioButtonsQuestionTwo = YesNoRadioButtonsBinding.bind(includeRadioButtonsQuestionTwo);

      id = R.id.is_power_out_text;
      AppCompatTextView isPowerOutText = ViewBindings.findChildViewById(rootView, id);
      if (isPowerOutText == null) {
        break missingId;
      }

      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.pole_to_building_details;
      AppCompatTextView poleToBuildingDetails = ViewBindings.findChildViewById(rootView, id);
      if (poleToBuildingDetails == null) {
        break missingId;
      }

      id = R.id.pole_to_building_question_one;
      AppCompatTextView poleToBuildingQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (poleToBuildingQuestionOne == null) {
        break missingId;
      }

      id = R.id.pole_to_building_question_two;
      AppCompatTextView poleToBuildingQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (poleToBuildingQuestionTwo == null) {
        break missingId;
      }

      // The progress_tracker and screen_title ids are also used in another layout. Lookups are
      // scoped to rootView, so only this layout's views are matched.
      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.radio_button_pole_to_building;
      AppCompatRadioButton radioButtonPoleToBuilding = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPoleToBuilding == null) {
        break missingId;
      }

      id = R.id.radio_button_pole_to_pole;
      AppCompatRadioButton radioButtonPoleToPole = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPoleToPole == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // viewPoleToBuilding is a nested container, but it is found by id from rootView, so its
      // depth in the hierarchy does not matter.
      id = R.id.view_pole_to_building;
      ConstraintLayout viewPoleToBuilding = ViewBindings.findChildViewById(rootView, id);
      if (viewPoleToBuilding == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeDownedPowerLineBinding((ConstraintLayout) rootView, dividerOne, dividerTwo,
          downPowerLineDetails, generalDetailsTitle, guidelineEnd, guidelineStart, guidelineTop,
          imagePoleToBuilding, imagePoleToPole, binding_includePowerOutRadioButtons,
          binding_includeRadioButtonsQuestionOne, binding_includeRadioButtonsQuestionTwo,
          isPowerOutText, binding_outageLocation, poleToBuildingDetails, poleToBuildingQuestionOne,
          poleToBuildingQuestionTwo, progressTracker, radioButtonPoleToBuilding,
          radioButtonPoleToPole, screenTitle, viewPoleToBuilding);
    }
    // Reached only through a break, with id set to the first missing view. The resource name gives
    // a readable identifier in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
