package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds typed references to the ten text views of
 * include_ebill_t_and_c_services_to_errors_content. Instances come only from bind, which builds
 * one only after every view is found, so no field is ever null.
 */
public final class IncludeEbillTAndCServicesToErrorsContentBinding
  implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressChangesBody;

  @NonNull
  public final TextView addressChangesTitle;

  @NonNull
  public final TextView errorsQuestionsBody;

  @NonNull
  public final TextView errorsQuestionsTitle;

  @NonNull
  public final TextView infoAuthorizationBody;

  @NonNull
  public final TextView infoAuthorizationTitle;

  @NonNull
  public final TextView serviceFeesBody;

  @NonNull
  public final TextView serviceFeesTitle;

  @NonNull
  public final TextView serviceTerminationBody;

  @NonNull
  public final TextView serviceTerminationTitle;

  private IncludeEbillTAndCServicesToErrorsContentBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull TextView addressChangesBody,
    @NonNull TextView addressChangesTitle,
    @NonNull TextView errorsQuestionsBody,
    @NonNull TextView errorsQuestionsTitle,
    @NonNull TextView infoAuthorizationBody,
    @NonNull TextView infoAuthorizationTitle,
    @NonNull TextView serviceFeesBody,
    @NonNull TextView serviceFeesTitle,
    @NonNull TextView serviceTerminationBody,
    @NonNull TextView serviceTerminationTitle
  ) {
    this.rootView = rootView;
    this.addressChangesBody = addressChangesBody;
    this.addressChangesTitle = addressChangesTitle;
    this.errorsQuestionsBody = errorsQuestionsBody;
    this.errorsQuestionsTitle = errorsQuestionsTitle;
    this.infoAuthorizationBody = infoAuthorizationBody;
    this.infoAuthorizationTitle = infoAuthorizationTitle;
    this.serviceFeesBody = serviceFeesBody;
    this.serviceFeesTitle = serviceFeesTitle;
    this.serviceTerminationBody = serviceTerminationBody;
    this.serviceTerminationTitle = serviceTerminationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillTAndCServicesToErrorsContentBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    // No parent is given, so the inflater has no container to build layout params from, and the
    // root's layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillTAndCServicesToErrorsContentBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Always inflates detached and uses the parent only for layout params. Attaching here would
    // make inflate return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.include_ebill_t_and_c_services_to_errors_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillTAndCServicesToErrorsContentBinding bind(
    @NonNull View rootView
  ) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId:
    {
      // Lookups run in field order, so if several views are missing, only the first in this order
      // is reported.
      id = R.id.address_changes_body;
      TextView addressChangesBody = ViewBindings.findChildViewById(rootView, id);
      if (addressChangesBody == null) {
        break missingId;
      }

      id = R.id.address_changes_title;
      TextView addressChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressChangesTitle == null) {
        break missingId;
      }

      id = R.id.errors_questions_body;
      TextView errorsQuestionsBody = ViewBindings.findChildViewById(rootView, id);
      if (errorsQuestionsBody == null) {
        break missingId;
      }

      id = R.id.errors_questions_title;
      TextView errorsQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorsQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.info_authorization_body;
      TextView infoAuthorizationBody = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthorizationBody == null) {
        break missingId;
      }

      id = R.id.info_authorization_title;
      TextView infoAuthorizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthorizationTitle == null) {
        break missingId;
      }

      id = R.id.service_fees_body;
      TextView serviceFeesBody = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeesBody == null) {
        break missingId;
      }

      id = R.id.service_fees_title;
      TextView serviceFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeesTitle == null) {
        break missingId;
      }

      id = R.id.service_termination_body;
      TextView serviceTerminationBody = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerminationBody == null) {
        break missingId;
      }

      id = R.id.service_termination_title;
      TextView serviceTerminationTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerminationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as a view
      // from another layout.
      return new IncludeEbillTAndCServicesToErrorsContentBinding((ConstraintLayout) rootView, addressChangesBody,
          addressChangesTitle, errorsQuestionsBody, errorsQuestionsTitle, infoAuthorizationBody,
          infoAuthorizationTitle, serviceFeesBody, serviceFeesTitle, serviceTerminationBody, serviceTerminationTitle);
    }
    // Turns the numeric ID into its package:type/entry name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
