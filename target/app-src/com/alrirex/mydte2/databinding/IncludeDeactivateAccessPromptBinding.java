package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed, non-null references to the views of include_deactivate_access_prompt. An instance exists
 * only once bind has found all four under a ConstraintLayout root.
 */
public final class IncludeDeactivateAccessPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deactivateAccountPromptSubtitle;

  @NonNull
  public final AppCompatTextView deactivateAccountPromptTitle;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView logOutNotice;

  private IncludeDeactivateAccessPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deactivateAccountPromptSubtitle,
      @NonNull AppCompatTextView deactivateAccountPromptTitle,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView logOutNotice) {
    this.rootView = rootView;
    this.deactivateAccountPromptSubtitle = deactivateAccountPromptSubtitle;
    this.deactivateAccountPromptTitle = deactivateAccountPromptTitle;
    this.infoIcon = infoIcon;
    this.logOutNotice = logOutNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeactivateAccessPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, so the caller must provide
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeactivateAccessPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the layout root is always what gets bound.
    View root = inflater.inflate(R.layout.include_deactivate_access_prompt, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeactivateAccessPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first absent view, whose id stays in `id` for the
    // message.
    missingId: {
      id = R.id.deactivate_account_prompt_subtitle;
      AppCompatTextView deactivateAccountPromptSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountPromptSubtitle == null) {
        break missingId;
      }

      id = R.id.deactivate_account_prompt_title;
      AppCompatTextView deactivateAccountPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountPromptTitle == null) {
        break missingId;
      }

      id = R.id.info_icon;
      // A view under info_icon that is not an AppCompatImageView causes ClassCastException here.
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.log_out_notice;
      AppCompatTextView logOutNotice = ViewBindings.findChildViewById(rootView, id);
      if (logOutNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeDeactivateAccessPromptBinding((ConstraintLayout) rootView,
          deactivateAccountPromptSubtitle, deactivateAccountPromptTitle, infoIcon, logOutNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
