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
import com.google.android.material.button.MaterialButton;

/**
 * Binds include_ebill_t_and_c_bill_delivery: fifteen required views under a ConstraintLayout root.
 * bind fails if any one is absent, so every field is non-null once constructed.
 */
public final class IncludeEbillTAndCBillDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billDeliveryBody1;

  @NonNull
  public final TextView billDeliveryBody2;

  @NonNull
  public final TextView billDeliveryBody3;

  @NonNull
  public final TextView billDeliveryBody4;

  @NonNull
  public final TextView billDeliveryBody5;

  @NonNull
  public final TextView billDeliveryTitle;

  @NonNull
  public final MaterialButton btnDteWebsite1;

  @NonNull
  public final MaterialButton btnDteWebsite2;

  @NonNull
  public final ImageView bulletPoint1;

  @NonNull
  public final ImageView bulletPoint2;

  @NonNull
  public final TextView cancellationBody;

  @NonNull
  public final TextView cancellationTitle;

  @NonNull
  public final ConstraintLayout ebillContent;

  @NonNull
  public final TextView ebillsBody;

  @NonNull
  public final TextView ebillsTitle;

  private IncludeEbillTAndCBillDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billDeliveryBody1, @NonNull TextView billDeliveryBody2,
      @NonNull TextView billDeliveryBody3, @NonNull TextView billDeliveryBody4,
      @NonNull TextView billDeliveryBody5, @NonNull TextView billDeliveryTitle,
      @NonNull MaterialButton btnDteWebsite1, @NonNull MaterialButton btnDteWebsite2,
      @NonNull ImageView bulletPoint1, @NonNull ImageView bulletPoint2,
      @NonNull TextView cancellationBody, @NonNull TextView cancellationTitle,
      @NonNull ConstraintLayout ebillContent, @NonNull TextView ebillsBody,
      @NonNull TextView ebillsTitle) {
    this.rootView = rootView;
    this.billDeliveryBody1 = billDeliveryBody1;
    this.billDeliveryBody2 = billDeliveryBody2;
    this.billDeliveryBody3 = billDeliveryBody3;
    this.billDeliveryBody4 = billDeliveryBody4;
    this.billDeliveryBody5 = billDeliveryBody5;
    this.billDeliveryTitle = billDeliveryTitle;
    this.btnDteWebsite1 = btnDteWebsite1;
    this.btnDteWebsite2 = btnDteWebsite2;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.cancellationBody = cancellationBody;
    this.cancellationTitle = cancellationTitle;
    this.ebillContent = ebillContent;
    this.ebillsBody = ebillsBody;
    this.ebillsTitle = ebillsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillTAndCBillDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillTAndCBillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind always gets the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_ebill_t_and_c_bill_delivery, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillTAndCBillDeliveryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The fifteen lookups run in field order and stop at the first missing id. With body_3 and
    // ebills_title both absent, only body_3 is reported.
    missingId: {
      id = R.id.bill_delivery_body_1;
      TextView billDeliveryBody1 = ViewBindings.findChildViewById(rootView, id);
      if (billDeliveryBody1 == null) {
        break missingId;
      }

      id = R.id.bill_delivery_body_2;
      TextView billDeliveryBody2 = ViewBindings.findChildViewById(rootView, id);
      if (billDeliveryBody2 == null) {
        break missingId;
      }

      id = R.id.bill_delivery_body_3;
      TextView billDeliveryBody3 = ViewBindings.findChildViewById(rootView, id);
      if (billDeliveryBody3 == null) {
        break missingId;
      }

      id = R.id.bill_delivery_body_4;
      TextView billDeliveryBody4 = ViewBindings.findChildViewById(rootView, id);
      if (billDeliveryBody4 == null) {
        break missingId;
      }

      id = R.id.bill_delivery_body_5;
      TextView billDeliveryBody5 = ViewBindings.findChildViewById(rootView, id);
      if (billDeliveryBody5 == null) {
        break missingId;
      }

      id = R.id.bill_delivery_title;
      TextView billDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (billDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.btn_dte_website_1;
      // The view found under this id must be a MaterialButton; any other type makes the assignment
      // throw ClassCastException.
      MaterialButton btnDteWebsite1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDteWebsite1 == null) {
        break missingId;
      }

      id = R.id.btn_dte_website_2;
      MaterialButton btnDteWebsite2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDteWebsite2 == null) {
        break missingId;
      }

      // bullet_point ids are also used by include_ebill_t_and_c_enrollment_requirements. Lookups
      // search only below rootView, so each binding finds the views in its own layout.
      id = R.id.bullet_point_1;
      ImageView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      ImageView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.cancellation_body;
      TextView cancellationBody = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBody == null) {
        break missingId;
      }

      id = R.id.cancellation_title;
      TextView cancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTitle == null) {
        break missingId;
      }

      // ebill_content is a nested ConstraintLayout, found by id like any other child. It is
      // distinct from the root, which the search does not match.
      id = R.id.ebill_content;
      ConstraintLayout ebillContent = ViewBindings.findChildViewById(rootView, id);
      if (ebillContent == null) {
        break missingId;
      }

      id = R.id.ebills_body;
      TextView ebillsBody = ViewBindings.findChildViewById(rootView, id);
      if (ebillsBody == null) {
        break missingId;
      }

      id = R.id.ebills_title;
      TextView ebillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ebillsTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeEbillTAndCBillDeliveryBinding((ConstraintLayout) rootView, billDeliveryBody1,
          billDeliveryBody2, billDeliveryBody3, billDeliveryBody4, billDeliveryBody5,
          billDeliveryTitle, btnDteWebsite1, btnDteWebsite2, bulletPoint1, bulletPoint2,
          cancellationBody, cancellationTitle, ebillContent, ebillsBody, ebillsTitle);
    }
    // id holds the lookup that failed, giving e.g. "com.alrirex.mydte2:id/ebills_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
