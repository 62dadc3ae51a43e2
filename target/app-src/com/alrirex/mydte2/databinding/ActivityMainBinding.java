package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the activity_main views. Every listed view is required, and bind() throws if any is
 * absent.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView defaultBottomNav;

  @NonNull
  public final MaterialToolbar defaultToolbar;

  @NonNull
  public final IncludeLoadingOverlayBinding mainActivityLoadingOverlay;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView defaultBottomNav, @NonNull MaterialToolbar defaultToolbar,
      @NonNull IncludeLoadingOverlayBinding mainActivityLoadingOverlay,
      @NonNull FragmentContainerView navHostFragmentContentMain) {
    this.rootView = rootView;
    this.defaultBottomNav = defaultBottomNav;
    this.defaultToolbar = defaultToolbar;
    this.mainActivityLoadingOverlay = mainActivityLoadingOverlay;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so the exception names the first missing view in
    // this order.
    missingId: {
      id = R.id.default_bottom_nav;
      BottomNavigationView defaultBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomNav == null) {
        break missingId;
      }

      id = R.id.default_toolbar;
      MaterialToolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.main_activity_loading_overlay;
      // The included overlay is found as a plain View and then bound through its own binding,
      // which checks that layout's children.
      View mainActivityLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityLoadingOverlay == null) {
        break missingId;
      }
      IncludeLoadingOverlayBinding binding_mainActivityLoadingOverlay = IncludeLoadingOverlayBinding.bind(mainActivityLoadingOverlay);

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, defaultBottomNav, defaultToolbar,
          binding_mainActivityLoadingOverlay, navHostFragmentContentMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
