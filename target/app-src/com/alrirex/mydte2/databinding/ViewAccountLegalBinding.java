package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.ViewMenuItem;

/**
 * Holds typed references for view_account_legal. The root is a LinearLayoutCompat, and the legal
 * header is exposed as a nested binding.
 */
public final class ViewAccountLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewMenuItem fraud;

  @NonNull
  public final ViewMenuHeaderBinding legalHeader;

  @NonNull
  public final ViewMenuItem openSource;

  @NonNull
  public final ViewMenuItem privacy;

  @NonNull
  public final ViewMenuItem terms;

  private ViewAccountLegalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewMenuItem fraud, @NonNull ViewMenuHeaderBinding legalHeader,
      @NonNull ViewMenuItem openSource, @NonNull ViewMenuItem privacy,
      @NonNull ViewMenuItem terms) {
    this.rootView = rootView;
    this.fraud = fraud;
    this.legalHeader = legalHeader;
    this.openSource = openSource;
    this.privacy = privacy;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_account_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLegalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fraud;
      ViewMenuItem fraud = ViewBindings.findChildViewById(rootView, id);
      if (fraud == null) {
        break missingId;
      }

      id = R.id.legal_header;
      // The header include is found as a plain View and then bound as a whole.
      View legalHeader = ViewBindings.findChildViewById(rootView, id);
      if (legalHeader == null) {
        break missingId;
      }
      // This nested bind runs before open_source, privacy and terms are looked up, so any failure
      // it raises is reported first.
      ViewMenuHeaderBinding binding_legalHeader = ViewMenuHeaderBinding.bind(legalHeader);

      id = R.id.open_source;
      ViewMenuItem openSource = ViewBindings.findChildViewById(rootView, id);
      if (openSource == null) {
        break missingId;
      }

      id = R.id.privacy;
      ViewMenuItem privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      ViewMenuItem terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayoutCompat throws a ClassCastException here, after
      // all children were found.
      return new ViewAccountLegalBinding((LinearLayoutCompat) rootView, fraud, binding_legalHeader,
          openSource, privacy, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
