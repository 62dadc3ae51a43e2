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
 * Binding for fragment_verify_service. It holds nested bindings for account_lookup and footer, and
 * both are required.
 */
public final class FragmentVerifyServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeVerifyServiceViewBinding accountLookup;

    @NonNull
    public final IncludeRegistrationLoginDetailsFooterBinding footer;

    private FragmentVerifyServiceBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull IncludeVerifyServiceViewBinding accountLookup,
                                         @NonNull IncludeRegistrationLoginDetailsFooterBinding footer) {
        this.rootView = rootView;
        this.accountLookup = accountLookup;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent gives layout params only. When attachToParent is true the view is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_verify_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_lookup;
            View accountLookup = ViewBindings.findChildViewById(rootView, id);
            // account_lookup is checked and bound first, so its problems are reported before
            // footer is examined.
            if (accountLookup != null) {
                IncludeVerifyServiceViewBinding binding_accountLookup = IncludeVerifyServiceViewBinding.bind(accountLookup);
                id = R.id.footer;
                View footer = ViewBindings.findChildViewById(rootView, id);
                // A missing footer does not break. The block simply ends, and id, already set to
                // footer, names it in the message.
                if (footer != null) {
                    IncludeRegistrationLoginDetailsFooterBinding binding_footer = IncludeRegistrationLoginDetailsFooterBinding.bind(footer);
                    return new FragmentVerifyServiceBinding((ConstraintLayout) rootView, binding_accountLookup,
                            binding_footer);
                }
            }
            else {
                break missingId;
            }
        }
        // The exception carries the resource name, so the missing id is readable in crash logs.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
