package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Binds include_auth_payment_date_view. anotherDate and currentDate are two separate
 * SelectableDateViewBinding instances over distinct ids.
 */
public final class IncludeAuthPaymentDateViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SelectableDateViewBinding anotherDate;

  @NonNull
  public final SelectableDateViewBinding currentDate;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeAuthPaymentDateViewBinding(@NonNull NestedScrollView rootView,
      @NonNull SelectableDateViewBinding anotherDate,
      @NonNull SelectableDateViewBinding currentDate, @NonNull BannerLayout cutoffBanner,
      @NonNull CustomProgressBar progressTracker, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.anotherDate = anotherDate;
    this.currentDate = currentDate;
    this.cutoffBanner = cutoffBanner;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthPaymentDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthPaymentDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_auth_payment_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthPaymentDateViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.another_date;
      View anotherDate = ViewBindings.findChildViewById(rootView, id);
      if (anotherDate == null) {
        break missingId;
      }
      // Each date container is bound on its own. Both must therefore carry the full set of views
      // that SelectableDateViewBinding requires.
      SelectableDateViewBinding binding_anotherDate = SelectableDateViewBinding.bind(anotherDate);

      id = R.id.current_date;
      View currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }
      SelectableDateViewBinding binding_currentDate = SelectableDateViewBinding.bind(currentDate);

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Both date bindings have the same type, so swapping them in this call compiles but swaps
      // which row each field points to.
      return new IncludeAuthPaymentDateViewBinding((NestedScrollView) rootView, binding_anotherDate,
          binding_currentDate, cutoffBanner, progressTracker, screenTitle);
    }
    // The reported name comes from the id assigned last before the break. For example, if
    // current_date is missing, another_date was already found and current_date is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
