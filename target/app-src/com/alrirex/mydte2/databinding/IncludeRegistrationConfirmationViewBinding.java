package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Holds the views of include_registration_confirmation_view, whose root is a NestedScrollView. All
 * fields are non-null after bind.
 */
public final class IncludeRegistrationConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivConfirmationLogo;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView tvConfirmationEmailMessage;

  @NonNull
  public final AppCompatTextView tvConfirmationSubtitle;

  @NonNull
  public final AppCompatTextView tvPaymentConfirmationMessage;

  private IncludeRegistrationConfirmationViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivConfirmationLogo, @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatTextView tvConfirmationEmailMessage,
      @NonNull AppCompatTextView tvConfirmationSubtitle,
      @NonNull AppCompatTextView tvPaymentConfirmationMessage) {
    this.rootView = rootView;
    this.ivConfirmationLogo = ivConfirmationLogo;
    this.progressTracker = progressTracker;
    this.tvConfirmationEmailMessage = tvConfirmationEmailMessage;
    this.tvConfirmationSubtitle = tvConfirmationSubtitle;
    this.tvPaymentConfirmationMessage = tvPaymentConfirmationMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegistrationConfirmationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static IncludeRegistrationConfirmationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_registration_confirmation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id, in field order, is the one reported. A root of another class throws
   * ClassCastException at construction.
   */
  @NonNull
  public static IncludeRegistrationConfirmationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_confirmation_logo;
      ImageView ivConfirmationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmationLogo == null) {
        break missingId;
      }

      // progress_tracker is read as a CustomProgressBar here. A different class under that id in
      // this layout throws ClassCastException rather than the missing-view error.
      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_email_message;
      AppCompatTextView tvConfirmationEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationEmailMessage == null) {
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

      return new IncludeRegistrationConfirmationViewBinding((NestedScrollView) rootView,
          ivConfirmationLogo, progressTracker, tvConfirmationEmailMessage,
          tvConfirmationSubtitle, tvPaymentConfirmationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
