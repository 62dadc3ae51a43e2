package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Same shape as the new-location binding, but the search view uses the final-step include binding.
 * The footer binding type is shared.
 */
public final class FragmentSearchNewLocationFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSearchLocationFooterBinding footer;

  @NonNull
  public final IncludeSearchNewLocationFinalViewBinding searchLocationView;

  private FragmentSearchNewLocationFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchLocationFooterBinding footer,
      @NonNull IncludeSearchNewLocationFinalViewBinding searchLocationView) {
    this.rootView = rootView;
    this.footer = footer;
    this.searchLocationView = searchLocationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewLocationFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewLocationFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating unattached, so the returned view stays the
    // layout root that bind expects. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_search_new_location_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewLocationFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeSearchLocationFooterBinding binding_footer = IncludeSearchLocationFooterBinding.bind(footer);

      // Reusing id for each lookup keeps the last id tried, so after a break it identifies the
      // missing view.
      id = R.id.search_location_view;
      View searchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationView == null) {
        break missingId;
      }
      IncludeSearchNewLocationFinalViewBinding binding_searchLocationView = IncludeSearchNewLocationFinalViewBinding.bind(searchLocationView);

      return new FragmentSearchNewLocationFinalBinding((ConstraintLayout) rootView, binding_footer,
          binding_searchLocationView);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
