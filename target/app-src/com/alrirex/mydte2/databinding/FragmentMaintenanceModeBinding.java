package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the seven views of fragment_maintenance_mode under a ScrollView root. All
 * seven are required, and none is an include.
 */
public final class FragmentMaintenanceModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnOutageMap;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final ImageView ivDteLogo;

  @NonNull
  public final AppCompatTextView screenContent;

  @NonNull
  public final AppCompatTextView screenFooter;

  @NonNull
  public final AppCompatTextView screenFooterSub;

  @NonNull
  public final AppCompatTextView screenTitle;

  private FragmentMaintenanceModeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnOutageMap, @NonNull ImageView confirmationIcon,
      @NonNull ImageView ivDteLogo, @NonNull AppCompatTextView screenContent,
      @NonNull AppCompatTextView screenFooter, @NonNull AppCompatTextView screenFooterSub,
      @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.btnOutageMap = btnOutageMap;
    this.confirmationIcon = confirmationIcon;
    this.ivDteLogo = ivDteLogo;
    this.screenContent = screenContent;
    this.screenFooter = screenFooter;
    this.screenFooterSub = screenFooterSub;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root. With true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_maintenance_mode, parent, false);
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // There are seven lookups in the order below. If several views are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.btn_outage_map;
      MaterialButton btnOutageMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageMap == null) {
        break missingId;
      }

      id = R.id.confirmation_icon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.iv_dte_logo;
      ImageView ivDteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDteLogo == null) {
        break missingId;
      }

      id = R.id.screen_content;
      AppCompatTextView screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.screen_footer;
      AppCompatTextView screenFooter = ViewBindings.findChildViewById(rootView, id);
      if (screenFooter == null) {
        break missingId;
      }

      id = R.id.screen_footer_sub;
      AppCompatTextView screenFooterSub = ViewBindings.findChildViewById(rootView, id);
      if (screenFooterSub == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast fails with ClassCastException if
      // the root is not a ScrollView.
      return new FragmentMaintenanceModeBinding((ScrollView) rootView, btnOutageMap,
          confirmationIcon, ivDteLogo, screenContent, screenFooter, screenFooterSub, screenTitle);
    }
    // Resolves the numeric ID to its resource name for the message, for example
    // "com.alrirex.mydte2:id/screen_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
