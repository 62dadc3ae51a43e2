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
 * Binding for the new-location search screen: a footer and a search view, each handed to its own
 * include binding.
 */
public final class FragmentSearchNewLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSearchLocationFooterBinding footer;

  @NonNull
  public final IncludeSearchNewLocationViewBinding searchLocationView;

  private FragmentSearchNewLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchLocationFooterBinding footer,
      @NonNull IncludeSearchNewLocationViewBinding searchLocationView) {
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
  public static FragmentSearchNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. When attachToParent is true, parent
    // must be non-null; it receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_search_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id, which the exception then
      // names.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeSearchLocationFooterBinding binding_footer = IncludeSearchLocationFooterBinding.bind(footer);

      id = R.id.search_location_view;
      View searchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationView == null) {
        break missingId;
      }
      IncludeSearchNewLocationViewBinding binding_searchLocationView = IncludeSearchNewLocationViewBinding.bind(searchLocationView);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSearchNewLocationBinding((ConstraintLayout) rootView, binding_footer,
          binding_searchLocationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
