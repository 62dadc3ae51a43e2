package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of fragment_edit_card_detail. Both the card section and the shared footer must
 * be present, or bind throws instead of returning a partial binding.
 */
public final class FragmentEditCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeEditCardDetailViewBinding editCardView;

  @NonNull
  public final IncludeEditBankCardDetailsFooterBinding footer;

  private FragmentEditCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEditCardDetailViewBinding editCardView,
      @NonNull IncludeEditBankCardDetailsFooterBinding footer) {
    this.rootView = rootView;
    this.editCardView = editCardView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached here; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if edit_card_view exists but footer does not,
    // the message names footer.
    missingId: {
      id = R.id.edit_card_view;
      View editCardView = ViewBindings.findChildViewById(rootView, id);
      if (editCardView == null) {
        break missingId;
      }
      IncludeEditCardDetailViewBinding binding_editCardView = IncludeEditCardDetailViewBinding.bind(editCardView);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeEditBankCardDetailsFooterBinding binding_footer = IncludeEditBankCardDetailsFooterBinding.bind(footer);

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentEditCardDetailBinding((ConstraintLayout) rootView,
          binding_editCardView, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
