package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for fragment_ebill_terms_and_conditions: a ScrollView root with five included sections,
 * each required.
 */
public final class FragmentEbillTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncludeEbillTAndCAlterationsAndAmendmentsBinding alterationsAndAmendments;

  @NonNull
  public final IncludeEbillTAndCBillDeliveryBinding billDelivery;

  @NonNull
  public final IncludeEbillTAndCDisputesBinding disputes;

  @NonNull
  public final IncludeEbillTAndCEnrollmentRequirementsBinding enrollmentRequirements;

  @NonNull
  public final IncludeEbillTAndCServicesToErrorsContentBinding servicesToErrorsContent;

  private FragmentEbillTermsAndConditionsBinding(@NonNull ScrollView rootView,
      @NonNull IncludeEbillTAndCAlterationsAndAmendmentsBinding alterationsAndAmendments,
      @NonNull IncludeEbillTAndCBillDeliveryBinding billDelivery,
      @NonNull IncludeEbillTAndCDisputesBinding disputes,
      @NonNull IncludeEbillTAndCEnrollmentRequirementsBinding enrollmentRequirements,
      @NonNull IncludeEbillTAndCServicesToErrorsContentBinding servicesToErrorsContent) {
    this.rootView = rootView;
    this.alterationsAndAmendments = alterationsAndAmendments;
    this.billDelivery = billDelivery;
    this.disputes = disputes;
    this.enrollmentRequirements = enrollmentRequirements;
    this.servicesToErrorsContent = servicesToErrorsContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbillTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbillTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's ScrollView as root and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_ebill_terms_and_conditions, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbillTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Sections are found in alphabetical field order. The first one absent ends the block and is
    // named in the error.
    missingId: {
      id = R.id.alterations_and_amendments;
      // The lookup covers descendants of rootView, not rootView itself.
      View alterationsAndAmendments = ViewBindings.findChildViewById(rootView, id);
      if (alterationsAndAmendments == null) {
        break missingId;
      }
      IncludeEbillTAndCAlterationsAndAmendmentsBinding binding_alterationsAndAmendments = IncludeEbillTAndCAlterationsAndAmendmentsBinding.bind(alterationsAndAmendments);

      id = R.id.bill_delivery;
      View billDelivery = ViewBindings.findChildViewById(rootView, id);
      if (billDelivery == null) {
        break missingId;
      }
      IncludeEbillTAndCBillDeliveryBinding binding_billDelivery = IncludeEbillTAndCBillDeliveryBinding.bind(billDelivery);

      id = R.id.disputes;
      View disputes = ViewBindings.findChildViewById(rootView, id);
      if (disputes == null) {
        break missingId;
      }
      IncludeEbillTAndCDisputesBinding binding_disputes = IncludeEbillTAndCDisputesBinding.bind(disputes);

      id = R.id.enrollment_requirements;
      View enrollmentRequirements = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentRequirements == null) {
        break missingId;
      }
      IncludeEbillTAndCEnrollmentRequirementsBinding binding_enrollmentRequirements = IncludeEbillTAndCEnrollmentRequirementsBinding.bind(enrollmentRequirements);

      id = R.id.services_to_errors_content;
      View servicesToErrorsContent = ViewBindings.findChildViewById(rootView, id);
      if (servicesToErrorsContent == null) {
        break missingId;
      }
      IncludeEbillTAndCServicesToErrorsContentBinding binding_servicesToErrorsContent = IncludeEbillTAndCServicesToErrorsContentBinding.bind(servicesToErrorsContent);

      // All five bindings exist by now. The cast throws ClassCastException if the root is not a
      // ScrollView.
      return new FragmentEbillTermsAndConditionsBinding((ScrollView) rootView,
          binding_alterationsAndAmendments, binding_billDelivery, binding_disputes,
          binding_enrollmentRequirements, binding_servicesToErrorsContent);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
