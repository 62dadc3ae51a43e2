package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * {@link FragmentBootstrapErrorBinding} binding implementation for {@code R.layout.fragment_bootstrap_error}.
 */
public final class FragmentBootstrapErrorBinding implements ViewBinding {
    /**
     * Root is a ScrollView, not a ConstraintLayout as in the sibling bindings. The cast in bind
     * must match the layout's root element.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * All four views are required. Any one missing makes bind throw.
     */
    @NonNull
    public final AppCompatButton btnCloseApp;

    @NonNull
    public final AppCompatButton btnReload;

    @NonNull
    public final ImageView ivDteLogo;

    @NonNull
    public final AppCompatTextView screenTitle;

    private FragmentBootstrapErrorBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnCloseApp, @NonNull AppCompatButton btnReload,
            @NonNull ImageView ivDteLogo, @NonNull AppCompatTextView screenTitle) {
        this.rootView = rootView;
        this.btnCloseApp = btnCloseApp;
        this.btnReload = btnReload;
        this.ivDteLogo = ivDteLogo;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBootstrapErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBootstrapErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent supplies layout params. The root is added afterwards only
        // on request.
        View root = inflater.inflate(R.layout.fragment_bootstrap_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBootstrapErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Views are checked in the order btnCloseApp, btnReload, ivDteLogo, screenTitle. The first
        // null one breaks to the throw with id naming it.
        missingId: {
            id = R.id.btn_close_app;
            // The type is inferred from the variable, so a view of another class under this id
            // throws ClassCastException.
            AppCompatButton btnCloseApp = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseApp == null) {
                break missingId;
            }

            id = R.id.btn_reload;
            AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.iv_dte_logo;
            ImageView ivDteLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDteLogo == null) {
                break missingId;
            }

            id = R.id.screen_title;
            AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            return new FragmentBootstrapErrorBinding((ScrollView) rootView, btnCloseApp, btnReload,
                    ivDteLogo, screenTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
