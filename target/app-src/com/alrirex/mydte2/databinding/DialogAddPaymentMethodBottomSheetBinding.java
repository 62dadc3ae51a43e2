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
 * Holds the views of dialog_add_payment_method_bottom_sheet. Only bind creates instances, after
 * checking every looked-up view, so no field is null.
 */
public final class DialogAddPaymentMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDialogAddPaymentMethodViewBinding addPaymentView;

  /**
   * The same object as getRoot(), typed for direct use.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDialog;

  @NonNull
  public final IncludeLoadingOverlayBinding bottomSheetDialogFragmentLoadingOverlay;

  @NonNull
  public final IncludeAddPaymentMethodFooterBinding footer;

  private DialogAddPaymentMethodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDialogAddPaymentMethodViewBinding addPaymentView,
      @NonNull ConstraintLayout bottomSheetDialog,
      @NonNull IncludeLoadingOverlayBinding bottomSheetDialogFragmentLoadingOverlay,
      @NonNull IncludeAddPaymentMethodFooterBinding footer) {
    this.rootView = rootView;
    this.addPaymentView = addPaymentView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.bottomSheetDialogFragmentLoadingOverlay = bottomSheetDialogFragmentLoadingOverlay;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPaymentMethodBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_add_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break id names the first view that was not
    // found.
    missingId: {
      id = R.id.add_payment_view;
      View addPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentView == null) {
        break missingId;
      }
      // The included layout's binding checks its own children and can throw on its own.
      IncludeDialogAddPaymentMethodViewBinding binding_addPaymentView = IncludeDialogAddPaymentMethodViewBinding.bind(addPaymentView);

      // The root is used directly rather than looked up, so this view can never be reported
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheetDialog = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_dialog_fragment_loading_overlay;
      View bottomSheetDialogFragmentLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogFragmentLoadingOverlay == null) {
        break missingId;
      }
      IncludeLoadingOverlayBinding binding_bottomSheetDialogFragmentLoadingOverlay = IncludeLoadingOverlayBinding.bind(bottomSheetDialogFragmentLoadingOverlay);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeAddPaymentMethodFooterBinding binding_footer = IncludeAddPaymentMethodFooterBinding.bind(footer);

      return new DialogAddPaymentMethodBottomSheetBinding((ConstraintLayout) rootView,
          binding_addPaymentView, bottomSheetDialog, binding_bottomSheetDialogFragmentLoadingOverlay,
          binding_footer);
    }
    // Reached only through a break. The message gives the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
