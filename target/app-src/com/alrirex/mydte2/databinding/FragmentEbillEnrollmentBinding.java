package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for fragment_ebill_enrollment, rooted in a ScrollView. It holds two plain TextViews and
 * six included sections, and all eight are required.
 */
public final class FragmentEbillEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ebillContentBody;

  @NonNull
  public final TextView ebillContentTitle;

  @NonNull
  public final IncludeEbillEnrollmentFooterBinding footer;

  @NonNull
  public final IncludeEbillEnrollmentIntegratedContentBinding integratedContent;

  @NonNull
  public final IncludeEbillEnrollmentMonthlyRemindersContentBinding monthlyRemindersContent;

  @NonNull
  public final IncludeEbillEnrollmentNoPaperContentBinding noMorePaperContent;

  @NonNull
  public final IncludeEbillEnrollmentPaymentMethodsContentBinding paymentMethodsContent;

  @NonNull
  public final IncludeEbillEnrollmentTermsAndConditionsContentBinding termsAndConditionsContent;

  private FragmentEbillEnrollmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView ebillContentBody, @NonNull TextView ebillContentTitle,
      @NonNull IncludeEbillEnrollmentFooterBinding footer,
      @NonNull IncludeEbillEnrollmentIntegratedContentBinding integratedContent,
      @NonNull IncludeEbillEnrollmentMonthlyRemindersContentBinding monthlyRemindersContent,
      @NonNull IncludeEbillEnrollmentNoPaperContentBinding noMorePaperContent,
      @NonNull IncludeEbillEnrollmentPaymentMethodsContentBinding paymentMethodsContent,
      @NonNull IncludeEbillEnrollmentTermsAndConditionsContentBinding termsAndConditionsContent) {
    this.rootView = rootView;
    this.ebillContentBody = ebillContentBody;
    this.ebillContentTitle = ebillContentTitle;
    this.footer = footer;
    this.integratedContent = integratedContent;
    this.monthlyRemindersContent = monthlyRemindersContent;
    this.noMorePaperContent = noMorePaperContent;
    this.paymentMethodsContent = paymentMethodsContent;
    this.termsAndConditionsContent = termsAndConditionsContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbillEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbillEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Root stays the layout's ScrollView and is added to parent
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_ebill_enrollment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbillEnrollmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eight lookups run top to bottom. With several views absent, the error names the earliest one
    // in this order, starting with ebill_content_body.
    missingId: {
      id = R.id.ebill_content_body;
      // The result is typed by the assignment, so a view with this id that is not a TextView fails
      // with ClassCastException rather than the missing-view error.
      TextView ebillContentBody = ViewBindings.findChildViewById(rootView, id);
      if (ebillContentBody == null) {
        break missingId;
      }

      id = R.id.ebill_content_title;
      // Plain views take no nested binding. The found TextView is stored as it is.
      TextView ebillContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (ebillContentTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Each included section gets its own binding, built over the view found by its id.
      IncludeEbillEnrollmentFooterBinding binding_footer = IncludeEbillEnrollmentFooterBinding.bind(footer);

      id = R.id.integrated_content;
      View integratedContent = ViewBindings.findChildViewById(rootView, id);
      if (integratedContent == null) {
        break missingId;
      }
      IncludeEbillEnrollmentIntegratedContentBinding binding_integratedContent = IncludeEbillEnrollmentIntegratedContentBinding.bind(integratedContent);

      id = R.id.monthly_reminders_content;
      View monthlyRemindersContent = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRemindersContent == null) {
        break missingId;
      }
      IncludeEbillEnrollmentMonthlyRemindersContentBinding binding_monthlyRemindersContent = IncludeEbillEnrollmentMonthlyRemindersContentBinding.bind(monthlyRemindersContent);

      id = R.id.no_more_paper_content;
      View noMorePaperContent = ViewBindings.findChildViewById(rootView, id);
      if (noMorePaperContent == null) {
        break missingId;
      }
      IncludeEbillEnrollmentNoPaperContentBinding binding_noMorePaperContent = IncludeEbillEnrollmentNoPaperContentBinding.bind(noMorePaperContent);

      id = R.id.payment_methods_content;
      View paymentMethodsContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContent == null) {
        break missingId;
      }
      IncludeEbillEnrollmentPaymentMethodsContentBinding binding_paymentMethodsContent = IncludeEbillEnrollmentPaymentMethodsContentBinding.bind(paymentMethodsContent);

      id = R.id.terms_and_conditions_content;
      View termsAndConditionsContent = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsContent == null) {
        break missingId;
      }
      IncludeEbillEnrollmentTermsAndConditionsContentBinding binding_termsAndConditionsContent = IncludeEbillEnrollmentTermsAndConditionsContentBinding.bind(termsAndConditionsContent);

      // The root cast expects a ScrollView, and any other root type throws ClassCastException.
      return new FragmentEbillEnrollmentBinding((ScrollView) rootView, ebillContentBody,
          ebillContentTitle, binding_footer, binding_integratedContent,
          binding_monthlyRemindersContent, binding_noMorePaperContent, binding_paymentMethodsContent,
          binding_termsAndConditionsContent);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
