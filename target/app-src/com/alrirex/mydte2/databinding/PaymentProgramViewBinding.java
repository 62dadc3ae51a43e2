package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for payment_program_view. Its root is a NestedScrollView, so getRoot returns that type
 * rather than a ConstraintLayout.
 */
public final class PaymentProgramViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnViewPrograms;

  @NonNull
  public final RecyclerView rvprograms;

  @NonNull
  public final AppCompatTextView screenContent;

  @NonNull
  public final AppCompatTextView screenContent2;

  private PaymentProgramViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnViewPrograms, @NonNull RecyclerView rvprograms,
      @NonNull AppCompatTextView screenContent, @NonNull AppCompatTextView screenContent2) {
    this.rootView = rootView;
    this.btnViewPrograms = btnViewPrograms;
    this.rvprograms = rvprograms;
    this.screenContent = screenContent;
    this.screenContent2 = screenContent2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; the attach step below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_program_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProgramViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. If several views are missing, only the first in this order
    // appears in the exception.
    missingId: {
      id = R.id.btn_view_programs;
      MaterialButton btnViewPrograms = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPrograms == null) {
        break missingId;
      }

      id = R.id.rvprograms;
      RecyclerView rvprograms = ViewBindings.findChildViewById(rootView, id);
      if (rvprograms == null) {
        break missingId;
      }

      id = R.id.screen_content;
      AppCompatTextView screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      // screen_content2 is a separate id from screen_content, and both must be present for bind to
      // succeed.
      id = R.id.screen_content2;
      AppCompatTextView screenContent2 = ViewBindings.findChildViewById(rootView, id);
      if (screenContent2 == null) {
        break missingId;
      }

      // Changing the layout's root away from NestedScrollView makes this cast throw
      // ClassCastException.
      return new PaymentProgramViewBinding((NestedScrollView) rootView, btnViewPrograms, rvprograms,
          screenContent, screenContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
