package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds R.layout.include_manage_locations_view. All seven children are required, and
 * locationBeingEdited is itself a ConstraintLayout below the root.
 */
public final class IncludeManageLocationsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final TextInputEditText editLocationNickname;

  @NonNull
  public final TextInputLayout editLocationNicknameLayout;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final ConstraintLayout locationBeingEdited;

  @NonNull
  public final TextView locationNickname;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeManageLocationsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull TextInputEditText editLocationNickname,
      @NonNull TextInputLayout editLocationNicknameLayout, @NonNull TextView locationAddress,
      @NonNull ConstraintLayout locationBeingEdited, @NonNull TextView locationNickname,
      @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editLocationNickname = editLocationNickname;
    this.editLocationNicknameLayout = editLocationNicknameLayout;
    this.locationAddress = locationAddress;
    this.locationBeingEdited = locationBeingEdited;
    this.locationNickname = locationNickname;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManageLocationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeManageLocationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.include_manage_locations_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several IDs are missing, btn_delete is checked first and
   * only the earliest missing one is reported.
   */
  @NonNull
  public static IncludeManageLocationsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_location_nickname;
      TextInputEditText editLocationNickname = ViewBindings.findChildViewById(rootView, id);
      if (editLocationNickname == null) {
        break missingId;
      }

      id = R.id.edit_location_nickname_layout;
      TextInputLayout editLocationNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLocationNicknameLayout == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_being_edited;
      ConstraintLayout locationBeingEdited = ViewBindings.findChildViewById(rootView, id);
      if (locationBeingEdited == null) {
        break missingId;
      }

      id = R.id.location_nickname;
      TextView locationNickname = ViewBindings.findChildViewById(rootView, id);
      if (locationNickname == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after every child was found.
      return new IncludeManageLocationsViewBinding((ConstraintLayout) rootView, btnDelete,
          editLocationNickname, editLocationNicknameLayout, locationAddress, locationBeingEdited,
          locationNickname, screenTitle);
    }
    // id was last set from R.id, so getResourceName can resolve it to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
