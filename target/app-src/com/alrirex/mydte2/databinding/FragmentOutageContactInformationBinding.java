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
 * Typed handles to R.layout.fragment_outage_contact_information. Both fields wrap included
 * layouts, and neither is null after bind.
 */
public final class FragmentOutageContactInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContactInformationFooterBinding contactInfoFooter;

  @NonNull
  public final IncludeContactInformationViewBinding contactInfoView;

  private FragmentOutageContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContactInformationFooterBinding contactInfoFooter,
      @NonNull IncludeContactInformationViewBinding contactInfoView) {
    this.rootView = rootView;
    this.contactInfoFooter = contactInfoFooter;
    this.contactInfoView = contactInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attach stays false so bind
    // receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_outage_contact_information, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageContactInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The footer is checked first, so if both includes are absent the error names
      // contact_info_footer.
      id = R.id.contact_info_footer;
      View contactInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFooter == null) {
        break missingId;
      }
      // A child missing inside the footer's own layout throws from its bind before
      // contact_info_view is looked up.
      IncludeContactInformationFooterBinding binding_contactInfoFooter = IncludeContactInformationFooterBinding.bind(contactInfoFooter);

      id = R.id.contact_info_view;
      View contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }
      IncludeContactInformationViewBinding binding_contactInfoView = IncludeContactInformationViewBinding.bind(contactInfoView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOutageContactInformationBinding((ConstraintLayout) rootView,
          binding_contactInfoFooter, binding_contactInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
