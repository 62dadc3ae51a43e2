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
import com.alrirex.mydte2.ui.customviews.PowerLineProblemWarningView;

/**
 * Holds typed references to the views of the fragment_identify_location layout. Every field is set
 * once in the constructor and is never null.
 */
public final class FragmentIdentifyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerLineProblemWarningView expandWarningView;

  @NonNull
  public final IncludeIdentityLocationFooterBinding footer;

  @NonNull
  public final IncludeIdentityLocationViewBinding identityLocationView;

  private FragmentIdentifyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerLineProblemWarningView expandWarningView,
      @NonNull IncludeIdentityLocationFooterBinding footer,
      @NonNull IncludeIdentityLocationViewBinding identityLocationView) {
    this.rootView = rootView;
    this.expandWarningView = expandWarningView;
    this.footer = footer;
    this.identityLocationView = identityLocationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root, not the parent, is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_identify_location, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each check, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.expand_warning_view;
      PowerLineProblemWarningView expandWarningView = ViewBindings.findChildViewById(rootView, id);
      if (expandWarningView == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Bound only after the footer view is found. A child missing inside the include fails in
      // that nested bind.
      IncludeIdentityLocationFooterBinding binding_footer = IncludeIdentityLocationFooterBinding.bind(footer);

      id = R.id.identity_location_view;
      View identityLocationView = ViewBindings.findChildViewById(rootView, id);
      if (identityLocationView == null) {
        break missingId;
      }
      IncludeIdentityLocationViewBinding binding_identityLocationView = IncludeIdentityLocationViewBinding.bind(identityLocationView);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentIdentifyLocationBinding((ConstraintLayout) rootView, expandWarningView,
          binding_footer, binding_identityLocationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
