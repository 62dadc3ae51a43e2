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
 * Typed handles to R.layout.fragment_report_line_problem_contact_info. Both fields wrap included
 * layouts and are non-null after bind.
 */
public final class FragmentReportLineProblemContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContactInformationFooterBinding contactInfoFooter;

  @NonNull
  public final IncludeReportPowerLineContactAddInfoViewBinding contactInfoView;

  private FragmentReportLineProblemContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContactInformationFooterBinding contactInfoFooter,
      @NonNull IncludeReportPowerLineContactAddInfoViewBinding contactInfoView) {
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
  public static FragmentReportLineProblemContactInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLineProblemContactInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root; on attach the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_report_line_problem_contact_info, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLineProblemContactInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.contact_info_footer;
      View contactInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFooter == null) {
        break missingId;
      }
      IncludeContactInformationFooterBinding binding_contactInfoFooter = IncludeContactInformationFooterBinding.bind(contactInfoFooter);

      // This layout reuses contact_info_view, but binds it as
      // IncludeReportPowerLineContactAddInfoViewBinding, unlike the outage contact layout. The
      // class must match the layout that is included here.
      id = R.id.contact_info_view;
      View contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }
      // A view missing inside that include fails in its bind, after the footer has already bound.
      IncludeReportPowerLineContactAddInfoViewBinding binding_contactInfoView = IncludeReportPowerLineContactAddInfoViewBinding.bind(contactInfoView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReportLineProblemContactInfoBinding((ConstraintLayout) rootView,
          binding_contactInfoFooter, binding_contactInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
