package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * The root here is a LinearLayoutCompat, not a ConstraintLayout. getRoot and the cast in bind both
 * depend on that type.
 */
public final class ViewInlineMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView messageIcon;

    private ViewInlineMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView message,
            @NonNull ImageView messageIcon) {
        this.rootView = rootView;
        this.message = message;
        this.messageIcon = messageIcon;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInlineMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInlineMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, then added only on request. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_inline_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInlineMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The text is looked up before the icon, so the text's ID is reported when both are
            // missing.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_icon;
            ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            // Binding a root that is not a LinearLayoutCompat throws ClassCastException here.
            return new ViewInlineMessageBinding((LinearLayoutCompat) rootView, message, messageIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
