package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed, non-null references to the four text views of include_deactivate_access_info. An instance
 * exists only once bind has found all of them under a ConstraintLayout root.
 */
public final class IncludeDeactivateAccessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deactivateAccountInfoBullets;

  @NonNull
  public final AppCompatTextView deactivateAccountInfoPara1;

  @NonNull
  public final AppCompatTextView deactivateAccountInfoPara2;

  @NonNull
  public final AppCompatTextView deactivateAccountInfoTitle;

  private IncludeDeactivateAccessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deactivateAccountInfoBullets,
      @NonNull AppCompatTextView deactivateAccountInfoPara1,
      @NonNull AppCompatTextView deactivateAccountInfoPara2,
      @NonNull AppCompatTextView deactivateAccountInfoTitle) {
    this.rootView = rootView;
    this.deactivateAccountInfoBullets = deactivateAccountInfoBullets;
    this.deactivateAccountInfoPara1 = deactivateAccountInfoPara1;
    this.deactivateAccountInfoPara2 = deactivateAccountInfoPara2;
    this.deactivateAccountInfoTitle = deactivateAccountInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeactivateAccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left unresolved for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeactivateAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root. The parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.include_deactivate_access_info, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeactivateAccessInfoBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first absent view. `id` still holds that view's id, so the exception
    // names exactly the missing one.
    missingId: {
      id = R.id.deactivate_account_info_bullets;
      AppCompatTextView deactivateAccountInfoBullets = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountInfoBullets == null) {
        break missingId;
      }

      id = R.id.deactivate_account_info_para1;
      AppCompatTextView deactivateAccountInfoPara1 = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountInfoPara1 == null) {
        break missingId;
      }

      id = R.id.deactivate_account_info_para2;
      AppCompatTextView deactivateAccountInfoPara2 = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountInfoPara2 == null) {
        break missingId;
      }

      id = R.id.deactivate_account_info_title;
      AppCompatTextView deactivateAccountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountInfoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeDeactivateAccessInfoBinding((ConstraintLayout) rootView,
          deactivateAccountInfoBullets, deactivateAccountInfoPara1, deactivateAccountInfoPara2,
          deactivateAccountInfoTitle);
    }
    // The message has the form "Missing required view with ID:
    // com.alrirex.mydte2:id/deactivate_account_info_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
