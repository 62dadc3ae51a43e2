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
 * Holds typed references to the views of fragment_downed_line_contact_info. Instances come only
 * from inflate or bind, and bind throws if any view is missing, so every field is non-null.
 */
public final class FragmentDownedLineContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContactInformationFooterBinding contactInfoFooter;

  @NonNull
  public final IncludeContactInformationViewBinding contactInfoView;

  @NonNull
  public final IncludeCircularLoadingIndicatorBinding loadingIndicator;

  private FragmentDownedLineContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContactInformationFooterBinding contactInfoFooter,
      @NonNull IncludeContactInformationViewBinding contactInfoView,
      @NonNull IncludeCircularLoadingIndicatorBinding loadingIndicator) {
    this.rootView = rootView;
    this.contactInfoFooter = contactInfoFooter;
    this.contactInfoView = contactInfoView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownedLineContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownedLineContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; attaching happens below instead.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downed_line_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownedLineContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in this order, so when several views are missing the exception names the first
    // one checked. Each include's own bind can throw for views inside it.
    missingId: {
      id = R.id.contact_info_footer;
      View contactInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFooter == null) {
        break missingId;
      }
      IncludeContactInformationFooterBinding binding_contactInfoFooter = IncludeContactInformationFooterBinding.bind(contactInfoFooter);

      id = R.id.contact_info_view;
      View contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }
      IncludeContactInformationViewBinding binding_contactInfoView = IncludeContactInformationViewBinding.bind(contactInfoView);

      id = R.id.loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      IncludeCircularLoadingIndicatorBinding binding_loadingIndicator = IncludeCircularLoadingIndicatorBinding.bind(loadingIndicator);

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDownedLineContactInfoBinding((ConstraintLayout) rootView,
          binding_contactInfoFooter, binding_contactInfoView, binding_loadingIndicator);
    }
    // This is reached only through a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
