package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds include_ebill_t_and_c_enrollment_requirements: three bullet ImageViews, three body
 * TextViews and a title. All are required, so no field is null after construction.
 */
public final class IncludeEbillTAndCEnrollmentRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletPoint1;

  @NonNull
  public final ImageView bulletPoint2;

  @NonNull
  public final ImageView bulletPoint3;

  @NonNull
  public final TextView enrollmentBody1;

  @NonNull
  public final TextView enrollmentBody2;

  @NonNull
  public final TextView enrollmentBody3;

  @NonNull
  public final TextView enrollmentTitle;

  private IncludeEbillTAndCEnrollmentRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletPoint1, @NonNull ImageView bulletPoint2,
      @NonNull ImageView bulletPoint3, @NonNull TextView enrollmentBody1,
      @NonNull TextView enrollmentBody2, @NonNull TextView enrollmentBody3,
      @NonNull TextView enrollmentTitle) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.enrollmentBody1 = enrollmentBody1;
    this.enrollmentBody2 = enrollmentBody2;
    this.enrollmentBody3 = enrollmentBody3;
    this.enrollmentTitle = enrollmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillTAndCEnrollmentRequirementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the view stays detached and its root layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillTAndCEnrollmentRequirementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind always receives the layout root; parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.include_ebill_t_and_c_enrollment_requirements, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillTAndCEnrollmentRequirementsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The seven lookups run in field order: bullets, then bodies, then title. Only the first
    // missing id is reported.
    missingId: {
      // bullet_point_1 and bullet_point_2 are also ids in include_ebill_t_and_c_bill_delivery. The
      // search covers only views below rootView, so the match comes from this layout.
      id = R.id.bullet_point_1;
      // A view under this id that is not an ImageView makes the assignment throw
      // ClassCastException.
      ImageView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      ImageView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bullet_point_3;
      ImageView bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint3 == null) {
        break missingId;
      }

      id = R.id.enrollment_body_1;
      TextView enrollmentBody1 = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBody1 == null) {
        break missingId;
      }

      id = R.id.enrollment_body_2;
      TextView enrollmentBody2 = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBody2 == null) {
        break missingId;
      }

      id = R.id.enrollment_body_3;
      TextView enrollmentBody3 = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBody3 == null) {
        break missingId;
      }

      id = R.id.enrollment_title;
      TextView enrollmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeEbillTAndCEnrollmentRequirementsBinding((ConstraintLayout) rootView,
          bulletPoint1, bulletPoint2, bulletPoint3, enrollmentBody1, enrollmentBody2,
          enrollmentBody3, enrollmentTitle);
    }
    // id holds the lookup that failed, e.g. "com.alrirex.mydte2:id/bullet_point_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
