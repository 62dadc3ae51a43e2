package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of dialog_edit_bank_payment_method_bottom_sheet_dialog. The constructor is
 * private and bind calls it only after every view is found, so all fields are non-null.
 */
public final class DialogEditBankPaymentMethodBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final TextInputEditText bankAccountName;

  @NonNull
  public final TextInputLayout bankAccountNameLayout;

  /**
   * This is the included layout's binding. The overlay view itself is its getRoot().
   */
  @NonNull
  public final IncludeLoadingOverlayBinding bottomSheetDialogFragmentLoadingOverlay;

  @NonNull
  public final ConstraintLayout bottomsheetHeader;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final NestedScrollView editBankView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView frontSpace;

  /**
   * A binding for an included row, not a plain view. Use getRoot() for the view.
   */
  @NonNull
  public final ViewRowLineBinding horizontalLine;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final TextInputEditText paymentNickname;

  @NonNull
  public final TextInputLayout paymentNicknameLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogEditBankPaymentMethodBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumber,
      @NonNull TextInputEditText bankAccountName,
      @NonNull TextInputLayout bankAccountNameLayout,
      @NonNull IncludeLoadingOverlayBinding bottomSheetDialogFragmentLoadingOverlay,
      @NonNull ConstraintLayout bottomsheetHeader, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatButton btnUpdate, @NonNull ImageView cancelButton,
      @NonNull NestedScrollView editBankView, @NonNull Flow flow, @NonNull LinearLayout footer,
      @NonNull ImageView frontSpace, @NonNull ViewRowLineBinding horizontalLine,
      @NonNull AppCompatImageView methodIcon, @NonNull TextInputEditText paymentNickname,
      @NonNull TextInputLayout paymentNicknameLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankAccountName = bankAccountName;
    this.bankAccountNameLayout = bankAccountNameLayout;
    this.bottomSheetDialogFragmentLoadingOverlay = bottomSheetDialogFragmentLoadingOverlay;
    this.bottomsheetHeader = bottomsheetHeader;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.cancelButton = cancelButton;
    this.editBankView = editBankView;
    this.flow = flow;
    this.footer = footer;
    this.frontSpace = frontSpace;
    this.horizontalLine = horizontalLine;
    this.methodIcon = methodIcon;
    this.paymentNickname = paymentNickname;
    this.paymentNicknameLayout = paymentNicknameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBankPaymentMethodBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBankPaymentMethodBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_edit_bank_payment_method_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view under rootView in a fixed order. If any is absent, nothing is built and a
   * NullPointerException names that ID.
   */
  @NonNull
  public static DialogEditBankPaymentMethodBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break id names the first view that was not
    // found. If several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.account_number;
      // The lookup's result is cast to the declared type on assignment. A view of another class
      // under this ID throws ClassCastException rather than breaking out.
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_name;
      TextInputEditText bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bank_account_name_layout;
      TextInputLayout bankAccountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dialog_fragment_loading_overlay;
      // Looked up as a plain View because it is handed to the included layout's bind, which checks
      // the overlay's own children.
      View bottomSheetDialogFragmentLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogFragmentLoadingOverlay == null) {
        break missingId;
      }
      IncludeLoadingOverlayBinding binding_bottomSheetDialogFragmentLoadingOverlay = IncludeLoadingOverlayBinding.bind(bottomSheetDialogFragmentLoadingOverlay);

      id = R.id.bottomsheet_header;
      ConstraintLayout bottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHeader == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_bank_view;
      NestedScrollView editBankView = ViewBindings.findChildViewById(rootView, id);
      if (editBankView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.front_space;
      ImageView frontSpace = ViewBindings.findChildViewById(rootView, id);
      if (frontSpace == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      // Kept as a plain View until ViewRowLineBinding.bind wraps it. That call can throw for the
      // row's own children.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }
      ViewRowLineBinding binding_horizontalLine = ViewRowLineBinding.bind(horizontalLine);

      id = R.id.method_icon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.payment_nickname;
      TextInputEditText paymentNickname = ViewBindings.findChildViewById(rootView, id);
      if (paymentNickname == null) {
        break missingId;
      }

      id = R.id.payment_nickname_layout;
      TextInputLayout paymentNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentNicknameLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogEditBankPaymentMethodBottomSheetDialogBinding((ConstraintLayout) rootView,
          accountNumber, bankAccountName, bankAccountNameLayout,
          binding_bottomSheetDialogFragmentLoadingOverlay, bottomsheetHeader, btnDelete, btnUpdate,
          cancelButton, editBankView, flow, footer, frontSpace, binding_horizontalLine, methodIcon,
          paymentNickname, paymentNicknameLayout, tvTitle);
    }
    // Reached only through a break. The message gives the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
