package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Holds typed references to the views of include_split_pay_confirmation_view, whose root is a
 * NestedScrollView. Every field is non-null because bind builds an instance only when each listed
 * id resolves under the root.
 */
public final class IncludeSplitPayConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View div;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivConfirmationLogo;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatTextView paymentDateLabel;

  @NonNull
  public final ComposeView paymentLedger;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final IncludePaymentMethodConfirmationBinding paymentMethodOne;

  /**
   * paymentMethodOne and paymentMethodTwo share one binding type, so both included layouts must
   * carry the same ids inside; only the include's own id tells them apart.
   */
  @NonNull
  public final IncludePaymentMethodConfirmationBinding paymentMethodTwo;

  @NonNull
  public final IncludeCardViewPaymentWarningBannerBinding paymentWarningBanner;

  @NonNull
  public final LinearLayout paymentWarningContainer;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvConfirmationSubtitle;

  @NonNull
  public final AppCompatTextView tvPaymentConfirmationMessage;

  private IncludeSplitPayConfirmationViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View div, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull ImageView ivConfirmationLogo,
      @NonNull AppCompatTextView paymentDate, @NonNull AppCompatTextView paymentDateLabel,
      @NonNull ComposeView paymentLedger, @NonNull LinearLayout paymentMethodContainer,
      @NonNull IncludePaymentMethodConfirmationBinding paymentMethodOne,
      @NonNull IncludePaymentMethodConfirmationBinding paymentMethodTwo,
      @NonNull IncludeCardViewPaymentWarningBannerBinding paymentWarningBanner,
      @NonNull LinearLayout paymentWarningContainer, @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvConfirmationSubtitle,
      @NonNull AppCompatTextView tvPaymentConfirmationMessage) {
    this.rootView = rootView;
    this.div = div;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivConfirmationLogo = ivConfirmationLogo;
    this.paymentDate = paymentDate;
    this.paymentDateLabel = paymentDateLabel;
    this.paymentLedger = paymentLedger;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodOne = paymentMethodOne;
    this.paymentMethodTwo = paymentMethodTwo;
    this.paymentWarningBanner = paymentWarningBanner;
    this.paymentWarningContainer = paymentWarningContainer;
    this.progressTracker = progressTracker;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvConfirmationSubtitle = tvConfirmationSubtitle;
    this.tvPaymentConfirmationMessage = tvPaymentConfirmationMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplitPayConfirmationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to resolve against and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplitPayConfirmationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. With attach set to false, the call
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.include_split_pay_confirmation_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id in a fixed order and throws on the first that is missing. For
   * example, if div and divider1 exist but divider2 does not, the message is "Missing required
   * view with ID: <package>:id/divider2" and later ids are never checked.
   */
  @NonNull
  public static IncludeSplitPayConfirmationViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that failed. The
    // labeled block gives all failures one shared exit.
    int id;
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_confirmation_logo;
      ImageView ivConfirmationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmationLogo == null) {
        break missingId;
      }

      id = R.id.payment_date;
      AppCompatTextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_date_label;
      AppCompatTextView paymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLabel == null) {
        break missingId;
      }

      id = R.id.payment_ledger;
      ComposeView paymentLedger = ViewBindings.findChildViewById(rootView, id);
      if (paymentLedger == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_one;
      View paymentMethodOne = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOne == null) {
        break missingId;
      }
      // The nested binding is built at once, so an id missing inside the included layout throws
      // from that bind before any later id here is looked up.
      IncludePaymentMethodConfirmationBinding binding_paymentMethodOne = IncludePaymentMethodConfirmationBinding.bind(paymentMethodOne);

      id = R.id.payment_method_two;
      View paymentMethodTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTwo == null) {
        break missingId;
      }
      IncludePaymentMethodConfirmationBinding binding_paymentMethodTwo = IncludePaymentMethodConfirmationBinding.bind(paymentMethodTwo);

      id = R.id.payment_warning_banner;
      View paymentWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarningBanner == null) {
        break missingId;
      }
      IncludeCardViewPaymentWarningBannerBinding binding_paymentWarningBanner = IncludeCardViewPaymentWarningBannerBinding.bind(paymentWarningBanner);

      id = R.id.payment_warning_container;
      LinearLayout paymentWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarningContainer == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_subtitle;
      AppCompatTextView tvConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_confirmation_message;
      AppCompatTextView tvPaymentConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConfirmationMessage == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root that is not a NestedScrollView
      // fails with ClassCastException, not the missing-id message.
      return new IncludeSplitPayConfirmationViewBinding((NestedScrollView) rootView, div, divider1,
          divider2, divider3, divider4, ivConfirmationLogo, paymentDate, paymentDateLabel,
          paymentLedger, paymentMethodContainer, binding_paymentMethodOne, binding_paymentMethodTwo,
          binding_paymentWarningBanner, paymentWarningContainer, progressTracker, tvAccountNumber,
          tvAddress, tvConfirmationSubtitle, tvPaymentConfirmationMessage);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
