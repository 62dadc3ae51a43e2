package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * {@link FragmentAutoPayUnenrollmentBinding} binding implementation for {@code R.layout.fragment_auto_pay_unenrollment}.
 */
public final class FragmentAutoPayUnenrollmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so the root element type is
     * fixed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain ComposeView rather than a nested binding, so only its presence is checked.
     */
    @NonNull
    public final ComposeView composeView;

    private FragmentAutoPayUnenrollmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoPayUnenrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoPayUnenrollmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params. The root is added only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auto_pay_unenrollment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoPayUnenrollmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The only lookup here. A null result breaks to the throw with id set to
        // R.id.compose_view.
        missingId: {
            id = R.id.compose_view;
            // The generic return type is inferred from the variable. A view of another class under
            // this id fails with ClassCastException.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new FragmentAutoPayUnenrollmentBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
