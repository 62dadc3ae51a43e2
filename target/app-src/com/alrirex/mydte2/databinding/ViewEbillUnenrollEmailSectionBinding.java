package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds the e-bill unenroll email section, whose only required child is the email message text.
 */
public final class ViewEbillUnenrollEmailSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView emailMessage;

    private ViewEbillUnenrollEmailSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView emailMessage) {
        this.rootView = rootView;
        this.emailMessage = emailMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEbillUnenrollEmailSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEbillUnenrollEmailSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only on request, so bind always
        // gets the new root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_ebill_unenroll_email_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEbillUnenrollEmailSectionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.email_message;
            AppCompatTextView emailMessage = ViewBindings.findChildViewById(rootView, id);
            if (emailMessage == null) {
                break missingId;
            }

            // The outer view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewEbillUnenrollEmailSectionBinding((ConstraintLayout) rootView, emailMessage
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
