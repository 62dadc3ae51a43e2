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
 * Binding for fragment_verify_identity. footer and identity are nested bindings for the two child
 * views and are set once through bind.
 */
public final class FragmentVerifyIdentityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeRegistrationVerifyIdentityFooterBinding footer;

    @NonNull
    public final ViewVerifyIdentityBinding identity;

    private FragmentVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull IncludeRegistrationVerifyIdentityFooterBinding footer,
                                          @NonNull ViewVerifyIdentityBinding identity) {
        this.rootView = rootView;
        this.footer = footer;
        this.identity = identity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated unattached, then added manually. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_verify_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyIdentityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            // The footer's binding is created before identity is looked up, so its failures are
            // reported first.
            if (footer != null) {
                IncludeRegistrationVerifyIdentityFooterBinding binding_footer = IncludeRegistrationVerifyIdentityFooterBinding.bind(footer);
                id = R.id.identity;
                View identity = ViewBindings.findChildViewById(rootView, id);
                // When identity is absent, execution leaves the labeled block normally with id
                // equal to identity, and the exception reports that view.
                if (identity != null) {
                    ViewVerifyIdentityBinding binding_identity = ViewVerifyIdentityBinding.bind(identity);
                    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new FragmentVerifyIdentityBinding((ConstraintLayout) rootView, binding_footer,
                            binding_identity);
                }
            }
            else {
                break missingId;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
