package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of include_search_new_location_final_view, rooted in a NestedScrollView. It
 * includes the banner and save-location layouts as nested bindings.
 */
public final class IncludeSearchNewLocationFinalViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewBannerMessageBinding outageStatusBanner;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final IncludeSaveLocationViewBinding saveLocationView;

  @NonNull
  public final AppCompatTextView screenSubtitle;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeSearchNewLocationFinalViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewBannerMessageBinding outageStatusBanner, @NonNull RecyclerView rvLocations,
      @NonNull IncludeSaveLocationViewBinding saveLocationView,
      @NonNull AppCompatTextView screenSubtitle, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.outageStatusBanner = outageStatusBanner;
    this.rvLocations = rvLocations;
    this.saveLocationView = saveLocationView;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNewLocationFinalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchNewLocationFinalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the parent only supplies
    // layout params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.include_search_new_location_final_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchNewLocationFinalViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      View outageStatusBanner = ViewBindings.findChildViewById(rootView, R.id.outage_status_banner);
      if (outageStatusBanner == null) {
        id = R.id.outage_status_banner;
        break missingId;
      }
      // The banner's own bind() runs at once. A view missing inside it throws before rv_locations
      // and the later views are checked.
      ViewBannerMessageBinding binding_outageStatusBanner = ViewBannerMessageBinding.bind(outageStatusBanner);

      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, R.id.rv_locations);
      if (rvLocations == null) {
        id = R.id.rv_locations;
        break missingId;
      }

      View saveLocationView = ViewBindings.findChildViewById(rootView, R.id.save_location_view);
      if (saveLocationView == null) {
        id = R.id.save_location_view;
        break missingId;
      }
      // IncludeSaveLocationViewBinding.bind casts this view to ConstraintLayout, so the included
      // layout's root must keep that type.
      IncludeSaveLocationViewBinding binding_saveLocationView = IncludeSaveLocationViewBinding.bind(saveLocationView);

      AppCompatTextView screenSubtitle = ViewBindings.findChildViewById(rootView, R.id.screen_subtitle);
      if (screenSubtitle == null) {
        id = R.id.screen_subtitle;
        break missingId;
      }

      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, R.id.screen_title);
      if (screenTitle == null) {
        id = R.id.screen_title;
        break missingId;
      }

      // A layout root other than NestedScrollView throws ClassCastException here.
      return new IncludeSearchNewLocationFinalViewBinding((NestedScrollView) rootView,
          binding_outageStatusBanner, rvLocations, binding_saveLocationView, screenSubtitle,
          screenTitle);
    }
    // The message names the first missing view in lookup order, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
