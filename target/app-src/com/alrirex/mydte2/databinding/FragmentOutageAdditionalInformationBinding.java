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
 * Typed references for fragment_outage_additional_information. btnContinue is the binding of an
 * included layout, not a button view.
 */
public final class FragmentOutageAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAdditionalInformationBinding additionalInformation;

  @NonNull
  public final ViewOutageContinueButtonBinding btnContinue;

  private FragmentOutageAdditionalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAdditionalInformationBinding additionalInformation,
      @NonNull ViewOutageContinueButtonBinding btnContinue) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so that the layout root comes back. The parent gets it by addView only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_outage_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageAdditionalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // additional_information is checked before btn_continue, so when both are absent that ID is
    // the one named.
    missingId: {
      id = R.id.additional_information;
      View additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }
      // This bind checks the include's own children and may throw for them before btn_continue is
      // looked up.
      IncludeAdditionalInformationBinding binding_additionalInformation = IncludeAdditionalInformationBinding.bind(additionalInformation);

      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // Reached only when both included roots exist.
      ViewOutageContinueButtonBinding binding_btnContinue = ViewOutageContinueButtonBinding.bind(btnContinue);

      return new FragmentOutageAdditionalInformationBinding((ConstraintLayout) rootView,
          binding_additionalInformation, binding_btnContinue);
    }
    // For example, "com.alrirex.mydte2:id/btn_continue" when the continue button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
