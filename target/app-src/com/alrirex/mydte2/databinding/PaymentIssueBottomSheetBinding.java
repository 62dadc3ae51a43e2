package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for R.layout.payment_issue_bottom_sheet, whose root is a LinearLayout.
 * btnEditPaymentAmount is typed AppCompatTextView, not a button.
 */
public final class PaymentIssueBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnEditPaymentAmount;

  @NonNull
  public final AppCompatButton btnEditPaymentMethod;

  @NonNull
  public final AppCompatTextView tvContent;

  private PaymentIssueBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnEditPaymentAmount,
      @NonNull AppCompatButton btnEditPaymentMethod, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnEditPaymentAmount = btnEditPaymentAmount;
    this.btnEditPaymentMethod = btnEditPaymentMethod;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentIssueBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentIssueBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root. It is added to parent
    // afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.payment_issue_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws. All three ids must be found below it.
   */
  @NonNull
  public static PaymentIssueBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit_payment_amount;
      AppCompatTextView btnEditPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPaymentAmount == null) {
        break missingId;
      }

      id = R.id.btn_edit_payment_method;
      AppCompatButton btnEditPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PaymentIssueBottomSheetBinding((LinearLayout) rootView, btnEditPaymentAmount,
          btnEditPaymentMethod, tvContent);
    }
    // The id left from the last lookup names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
