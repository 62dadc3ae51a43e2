package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView;

/**
 * Holds the views of the include_outage_type_view layout, rooted at a NestedScrollView.
 * outageLocation is exposed as its own binding rather than as a bare view.
 */
public final class IncludeOutageTypeViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView ifDiffTypeText;

  @NonNull
  public final OutageTypeListView outageList;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final AppCompatTextView outageTypeViewTitle;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatButton reportDownWireLink;

  @NonNull
  public final AppCompatTextView selectOutageTitle;

  private IncludeOutageTypeViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView ifDiffTypeText, @NonNull OutageTypeListView outageList,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull AppCompatTextView outageTypeViewTitle, @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatButton reportDownWireLink,
      @NonNull AppCompatTextView selectOutageTitle) {
    this.rootView = rootView;
    this.ifDiffTypeText = ifDiffTypeText;
    this.outageList = outageList;
    this.outageLocation = outageLocation;
    this.outageTypeViewTitle = outageTypeViewTitle;
    this.progressTracker = progressTracker;
    this.reportDownWireLink = reportDownWireLink;
    this.selectOutageTitle = selectOutageTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutageTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOutageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_outage_type_view, parent, false);
    // parent must be non-null here. The root is added by hand so that bind gets the layout's root
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOutageTypeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.if_diff_type_text;
      AppCompatTextView ifDiffTypeText = ViewBindings.findChildViewById(rootView, id);
      if (ifDiffTypeText == null) {
        break missingId;
      }

      id = R.id.outage_list;
      OutageTypeListView outageList = ViewBindings.findChildViewById(rootView, id);
      if (outageList == null) {
        break missingId;
      }

      // The view found here is the root of an included layout. Any exception from
      // ViewLocationAddressBinding.bind leaves this method at once, so the lookups below do not
      // run.
      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.outage_type_view_title;
      AppCompatTextView outageTypeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageTypeViewTitle == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.report_down_wire_link;
      AppCompatButton reportDownWireLink = ViewBindings.findChildViewById(rootView, id);
      if (reportDownWireLink == null) {
        break missingId;
      }

      id = R.id.select_outage_title;
      AppCompatTextView selectOutageTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectOutageTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type shows up as a ClassCastException
      // only after all seven ids are found.
      return new IncludeOutageTypeViewBinding((NestedScrollView) rootView, ifDiffTypeText,
          outageList, binding_outageLocation, outageTypeViewTitle, progressTracker,
          reportDownWireLink, selectOutageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
