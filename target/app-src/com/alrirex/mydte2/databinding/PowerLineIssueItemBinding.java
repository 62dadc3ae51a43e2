package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binding for power_line_issue_item. Its root is a MaterialCardView, and getRoot returns that
 * type.
 */
public final class PowerLineIssueItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as MaterialDivider here, while other bindings take the divider id as a plain View. Each
   * binding searches only under its own root, so the shared id does not clash.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout issueContainer;

  @NonNull
  public final AppCompatImageView issueImage;

  @NonNull
  public final AppCompatTextView issueText;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final ConstraintLayout sparksWarning;

  @NonNull
  public final AppCompatTextView tvCardMessage;

  private PowerLineIssueItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider divider, @NonNull ConstraintLayout issueContainer,
      @NonNull AppCompatImageView issueImage, @NonNull AppCompatTextView issueText,
      @NonNull AppCompatImageView ivStartIcon, @NonNull ConstraintLayout sparksWarning,
      @NonNull AppCompatTextView tvCardMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.issueContainer = issueContainer;
    this.issueImage = issueImage;
    this.issueText = issueText;
    this.ivStartIcon = ivStartIcon;
    this.sparksWarning = sparksWarning;
    this.tvCardMessage = tvCardMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerLineIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerLineIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.power_line_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerLineIssueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven views are required, checked in this order. Whichever is absent first is the only one
    // named in the exception.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.issue_container;
      ConstraintLayout issueContainer = ViewBindings.findChildViewById(rootView, id);
      if (issueContainer == null) {
        break missingId;
      }

      // issue_image and iv_start_icon are both AppCompatImageView but are distinct ids, and each
      // must be present.
      id = R.id.issue_image;
      AppCompatImageView issueImage = ViewBindings.findChildViewById(rootView, id);
      if (issueImage == null) {
        break missingId;
      }

      id = R.id.issue_text;
      AppCompatTextView issueText = ViewBindings.findChildViewById(rootView, id);
      if (issueText == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.sparks_warning;
      ConstraintLayout sparksWarning = ViewBindings.findChildViewById(rootView, id);
      if (sparksWarning == null) {
        break missingId;
      }

      id = R.id.tv_card_message;
      AppCompatTextView tvCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessage == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new PowerLineIssueItemBinding((MaterialCardView) rootView, divider, issueContainer,
          issueImage, issueText, ivStartIcon, sparksWarning, tvCardMessage);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
