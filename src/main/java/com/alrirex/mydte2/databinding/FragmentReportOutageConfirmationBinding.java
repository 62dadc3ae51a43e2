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
 * Typed handles to R.layout.fragment_report_outage_confirmation. The footer and the outage
 * confirmation view are both included layouts and are non-null after bind.
 */
public final class FragmentReportOutageConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeReportProblemConfirmationFooterBinding confirmationFooter;

  @NonNull
  public final IncludeReportProblemConfirmationBinding confirmationView;

  private FragmentReportOutageConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeReportProblemConfirmationFooterBinding confirmationFooter,
      @NonNull IncludeReportProblemConfirmationBinding confirmationView) {
    this.rootView = rootView;
    this.confirmationFooter = confirmationFooter;
    this.confirmationView = confirmationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportOutageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOutageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach stays false so the inflater returns this
    // layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_report_outage_confirmation, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportOutageConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The footer is checked first, so if both are absent the error names confirmation_footer.
      id = R.id.confirmation_footer;
      View confirmationFooter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFooter == null) {
        break missingId;
      }
      // A view missing inside the footer's own layout throws from its bind before
      // confirmation_view is looked up.
      IncludeReportProblemConfirmationFooterBinding binding_confirmationFooter = IncludeReportProblemConfirmationFooterBinding.bind(confirmationFooter);

      id = R.id.confirmation_view;
      View confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }
      IncludeReportProblemConfirmationBinding binding_confirmationView = IncludeReportProblemConfirmationBinding.bind(confirmationView);

      // The cast runs last; a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentReportOutageConfirmationBinding((ConstraintLayout) rootView,
          binding_confirmationFooter, binding_confirmationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
