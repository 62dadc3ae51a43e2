package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for the monthly-reminders e-bill content. It holds the content and title text views, and
 * both must exist for bind to succeed.
 */
public final class IncludeEbillEnrollmentMonthlyRemindersContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthlyRemindersContent;

  @NonNull
  public final TextView monthlyRemindersTitle;

  private IncludeEbillEnrollmentMonthlyRemindersContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthlyRemindersContent, @NonNull TextView monthlyRemindersTitle) {
    this.rootView = rootView;
    this.monthlyRemindersContent = monthlyRemindersContent;
    this.monthlyRemindersTitle = monthlyRemindersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillEnrollmentMonthlyRemindersContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillEnrollmentMonthlyRemindersContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. The parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.include_ebill_enrollment_monthly_reminders_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillEnrollmentMonthlyRemindersContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthly_reminders_content;
      TextView monthlyRemindersContent = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRemindersContent == null) {
        break missingId;
      }

      // The content view is looked up before the title, so when both are missing the error names
      // the content view.
      id = R.id.monthly_reminders_title;
      TextView monthlyRemindersTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRemindersTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException instead
      // of the missing-view error.
      return new IncludeEbillEnrollmentMonthlyRemindersContentBinding((ConstraintLayout) rootView,
          monthlyRemindersContent, monthlyRemindersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
