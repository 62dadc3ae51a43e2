package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrirex.mydte2.R;

/**
 * Binding for post_splash_transition. No child views are looked up. The single field is the root
 * itself.
 */
public final class PostSplashTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout postSplashTransition;

  private PostSplashTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout postSplashTransition) {
    this.rootView = rootView;
    this.postSplashTransition = postSplashTransition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSplashTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSplashTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_splash_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSplashTransitionBinding bind(@NonNull View rootView) {
    // No lookup runs before the cast, so a null root is reported here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // postSplashTransition and rootView are the same object, so the field and getRoot return one
    // view.
    ConstraintLayout postSplashTransition = (ConstraintLayout) rootView;

    return new PostSplashTransitionBinding((ConstraintLayout) rootView, postSplashTransition);
  }
}
