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
 * Binding for fragment_deactivate_access_prompt, holding the prompt section and the continue
 * footer.
 */
public final class FragmentDeactivateAccessPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDeactivateAccessPromptBinding deactivateAccountPrompt;

  @NonNull
  public final IncludeContinueButtonFooterBinding footer;

  private FragmentDeactivateAccessPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDeactivateAccessPromptBinding deactivateAccountPrompt,
      @NonNull IncludeContinueButtonFooterBinding footer) {
    this.rootView = rootView;
    this.deactivateAccountPrompt = deactivateAccountPrompt;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivateAccessPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivateAccessPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve the root's layout params. The inflater does not attach the
    // view.
    View root = inflater.inflate(R.layout.fragment_deactivate_access_prompt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivateAccessPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The prompt is searched before the footer, and the first absent view decides the message.
    missingId: {
      id = R.id.deactivate_account_prompt;
      View deactivateAccountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountPrompt == null) {
        break missingId;
      }
      IncludeDeactivateAccessPromptBinding binding_deactivateAccountPrompt = IncludeDeactivateAccessPromptBinding.bind(deactivateAccountPrompt);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeContinueButtonFooterBinding binding_footer = IncludeContinueButtonFooterBinding.bind(footer);

      // A non-ConstraintLayout root makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new FragmentDeactivateAccessPromptBinding((ConstraintLayout) rootView,
          binding_deactivateAccountPrompt, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
