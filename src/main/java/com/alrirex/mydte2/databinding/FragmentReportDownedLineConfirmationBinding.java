/*
 * Binds the downed line report confirmation screen: a ConstraintLayout with a footer include, a
 * confirmation include, and a loading indicator include. bind resolves the three ids in that order
 * and turns each found view into its nested binding. The first absent id aborts the lookups with a
 * NullPointerException naming it. Every member of a returned object is a binding, so callers reach
 * the actual views one level deeper.
 */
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

public final class FragmentReportDownedLineConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeReportProblemConfirmationFooterBinding confirmationFooter;

  /**
   * Uses the same R.id.confirmation_view constant as the registration confirmation binding but
   * wraps it as a different include type, so the id alone does not fix the type.
   */
  @NonNull
  public final IncludeReportPowerLineProblemConfirmationBinding confirmationView;

  /**
   * The loading indicator is bound on every instance, alongside the confirmation content.
   */
  @NonNull
  public final IncludeCircularLoadingIndicatorBinding loadingIndicator;

  private FragmentReportDownedLineConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeReportProblemConfirmationFooterBinding confirmationFooter,
      @NonNull IncludeReportPowerLineProblemConfirmationBinding confirmationView,
      @NonNull IncludeCircularLoadingIndicatorBinding loadingIndicator) {
    this.rootView = rootView;
    this.confirmationFooter = confirmationFooter;
    this.confirmationView = confirmationView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDownedLineConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDownedLineConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent contributes layout params only.
    View root = inflater.inflate(R.layout.fragment_report_downed_line_confirmation, parent, false);
    // parent must be non-null when this is true, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDownedLineConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmation_footer;
      View confirmationFooter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFooter == null) {
        break missingId;
      }
      // The footer's binding is created before the confirmation view is looked up.
      IncludeReportProblemConfirmationFooterBinding binding_confirmationFooter = IncludeReportProblemConfirmationFooterBinding.bind(confirmationFooter);

      id = R.id.confirmation_view;
      View confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }
      IncludeReportPowerLineProblemConfirmationBinding binding_confirmationView = IncludeReportPowerLineProblemConfirmationBinding.bind(confirmationView);

      id = R.id.loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Third and last nested binding; after it, only the root cast remains before construction.
      IncludeCircularLoadingIndicatorBinding binding_loadingIndicator = IncludeCircularLoadingIndicatorBinding.bind(loadingIndicator);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentReportDownedLineConfirmationBinding((ConstraintLayout) rootView,
          binding_confirmationFooter, binding_confirmationView, binding_loadingIndicator);
    }
    // If only the loading indicator is absent, id is R.id.loading_indicator, since the earlier two
    // lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
