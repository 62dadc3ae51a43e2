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
 * Binds dialog_scheduled_payment_add_payment_method_bottom_sheet. Each public field is the binding
 * of an included layout, not a bare view.
 */
public final class DialogScheduledPaymentAddPaymentMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDialogAddAutopayPaymentMethodViewBinding addPaymentView;

  @NonNull
  public final IncludeLoadingOverlayBinding bottomSheetDialogFragmentLoadingOverlay;

  @NonNull
  public final IncludeAddPaymentMethodFooterBinding footer;

  private DialogScheduledPaymentAddPaymentMethodBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncludeDialogAddAutopayPaymentMethodViewBinding addPaymentView,
      @NonNull IncludeLoadingOverlayBinding bottomSheetDialogFragmentLoadingOverlay,
      @NonNull IncludeAddPaymentMethodFooterBinding footer) {
    this.rootView = rootView;
    this.addPaymentView = addPaymentView;
    this.bottomSheetDialogFragmentLoadingOverlay = bottomSheetDialogFragmentLoadingOverlay;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduledPaymentAddPaymentMethodBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduledPaymentAddPaymentMethodBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it takes layout params from parent. It is attached
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scheduled_payment_add_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduledPaymentAddPaymentMethodBottomSheetBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing:
      // add_payment_view, then the loading overlay, then footer.
      id = R.id.add_payment_view;
      View addPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. It throws with its own missing
      // id, so the error may name an id inside the include rather than add_payment_view.
      IncludeDialogAddAutopayPaymentMethodViewBinding binding_addPaymentView = IncludeDialogAddAutopayPaymentMethodViewBinding.bind(addPaymentView);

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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogScheduledPaymentAddPaymentMethodBottomSheetBinding((ConstraintLayout) rootView,
          binding_addPaymentView, binding_bottomSheetDialogFragmentLoadingOverlay, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
