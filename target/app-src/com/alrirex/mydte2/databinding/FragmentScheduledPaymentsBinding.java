package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the scheduled payments list. bind succeeds only if the root is a ConstraintLayout
 * containing a RecyclerView with this id.
 */
public final class FragmentScheduledPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scheduledPayments;

  private FragmentScheduledPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scheduledPayments) {
    this.rootView = rootView;
    this.scheduledPayments = scheduledPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_scheduled_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below rootView only. A miss breaks out, and id then names this
      // view in the exception message.
      id = R.id.scheduled_payments;
      RecyclerView scheduledPayments = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPayments == null) {
        break missingId;
      }

      return new FragmentScheduledPaymentsBinding((ConstraintLayout) rootView, scheduledPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
