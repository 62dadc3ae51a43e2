package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the three views of include_summary_of_charges_footer, rooted at a ConstraintLayout. All
 * three must exist, or bind throws.
 */
public final class IncludeSummaryOfChargesFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton viewCurrentStatement;

  @NonNull
  public final AppCompatTextView viewPreviousStatements;

  @NonNull
  public final AppCompatImageView webLinkIcon;

  private IncludeSummaryOfChargesFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton viewCurrentStatement,
      @NonNull AppCompatTextView viewPreviousStatements,
      @NonNull AppCompatImageView webLinkIcon) {
    this.rootView = rootView;
    this.viewCurrentStatement = viewCurrentStatement;
    this.viewPreviousStatements = viewPreviousStatements;
    this.webLinkIcon = webLinkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSummaryOfChargesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSummaryOfChargesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.include_summary_of_charges_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSummaryOfChargesFooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first missing view, e.g.
    // "Missing required view with ID: <package>:id/web_link_icon".
    missingId: {
      id = R.id.view_current_statement;
      AppCompatButton viewCurrentStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentStatement == null) {
        break missingId;
      }

      id = R.id.view_previous_statements;
      AppCompatTextView viewPreviousStatements = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviousStatements == null) {
        break missingId;
      }

      id = R.id.web_link_icon;
      AppCompatImageView webLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (webLinkIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException here.
      return new IncludeSummaryOfChargesFooterBinding((ConstraintLayout) rootView,
          viewCurrentStatement, viewPreviousStatements, webLinkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
