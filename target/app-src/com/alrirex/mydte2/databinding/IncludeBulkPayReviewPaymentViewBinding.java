package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Typed handles to the views of include_bulk_pay_review_payment_view. termsConditionView is
 * exposed as a nested binding. The three dividers are plain Views, so only View members are
 * available on them. A successful bind leaves every field non-null.
 */
public final class IncludeBulkPayReviewPaymentViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivEditPaymentDate;

  @NonNull
  public final ImageView ivEditPaymentMethod;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final RecyclerView reviewPaymentDetailsRecycler;

  @NonNull
  public final PaymentTermsAndConditionViewBinding termsConditionView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCardOrBankNumber;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvPaymentDateLabel;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  @NonNull
  public final AppCompatButton viewMoreLessButton;

  private IncludeBulkPayReviewPaymentViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivCardType, @NonNull ImageView ivEditPaymentDate,
      @NonNull ImageView ivEditPaymentMethod, @NonNull CustomProgressBar progressTracker,
      @NonNull RecyclerView reviewPaymentDetailsRecycler,
      @NonNull PaymentTermsAndConditionViewBinding termsConditionView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCardOrBankNumber,
      @NonNull AppCompatTextView tvPaymentDate, @NonNull AppCompatTextView tvPaymentDateLabel,
      @NonNull AppCompatTextView tvPaymentMethodLabel,
      @NonNull AppCompatButton viewMoreLessButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivCardType = ivCardType;
    this.ivEditPaymentDate = ivEditPaymentDate;
    this.ivEditPaymentMethod = ivEditPaymentMethod;
    this.progressTracker = progressTracker;
    this.reviewPaymentDetailsRecycler = reviewPaymentDetailsRecycler;
    this.termsConditionView = termsConditionView;
    this.title = title;
    this.tvCardOrBankNumber = tvCardOrBankNumber;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateLabel = tvPaymentDateLabel;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.viewMoreLessButton = viewMoreLessButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBulkPayReviewPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root's layout_* attributes get no LayoutParams until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBulkPayReviewPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams to the root. The root is attached manually, so bind sees the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bulk_pay_review_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBulkPayReviewPaymentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // The dividers are looked up as View, so any view type with these IDs satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_edit_payment_date;
      ImageView ivEditPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPaymentDate == null) {
        break missingId;
      }

      id = R.id.iv_edit_payment_method;
      ImageView ivEditPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPaymentMethod == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.review_payment_details_recycler;
      RecyclerView reviewPaymentDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaymentDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.terms_condition_view;
      // The included terms layout is located as a plain View before its own binding wraps it.
      View termsConditionView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionView == null) {
        break missingId;
      }
      // This nested bind can throw for a view missing inside the terms layout. That happens before
      // title and the IDs after it are checked, so the reported ID then comes from the included
      // layout.
      PaymentTermsAndConditionViewBinding binding_termsConditionView = PaymentTermsAndConditionViewBinding.bind(termsConditionView);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_card_or_bank_number;
      AppCompatTextView tvCardOrBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOrBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_date_label;
      AppCompatTextView tvPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.view_more_less_button;
      AppCompatButton viewMoreLessButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLessButton == null) {
        break missingId;
      }

      // Unlike the layouts that expose container, the root is cast only here. A root that is not a
      // NestedScrollView fails with ClassCastException only after all fifteen lookups have
      // succeeded.
      return new IncludeBulkPayReviewPaymentViewBinding((NestedScrollView) rootView, divider,
          divider1, divider2, ivCardType, ivEditPaymentDate, ivEditPaymentMethod, progressTracker,
          reviewPaymentDetailsRecycler, binding_termsConditionView, title, tvCardOrBankNumber,
          tvPaymentDate, tvPaymentDateLabel, tvPaymentMethodLabel, viewMoreLessButton);
    }
    // id is left at the first lookup that came back null. Reordering the checks changes which name
    // appears when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
