package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_terms_and_condition, rooted at a NestedScrollView. All eight child views
 * are required, and each field is assigned once.
 */
public final class FragmentTermsAndConditionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnCall;

    @NonNull
    public final AppCompatTextView content1;

    @NonNull
    public final AppCompatTextView content2;

    @NonNull
    public final AppCompatTextView content3;

    @NonNull
    public final AppCompatTextView content4;

    @NonNull
    public final AppCompatTextView content5;

    @NonNull
    public final AppCompatTextView content6;

    @NonNull
    public final AppCompatTextView termsConditionTitle;

    private FragmentTermsAndConditionBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnCall,
                                             @NonNull AppCompatTextView content1, @NonNull AppCompatTextView content2,
                                             @NonNull AppCompatTextView content3, @NonNull AppCompatTextView content4,
                                             @NonNull AppCompatTextView content5, @NonNull AppCompatTextView content6,
                                             @NonNull AppCompatTextView termsConditionTitle) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.termsConditionTitle = termsConditionTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_terms_and_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsAndConditionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so on break id names the first view not
        // found. Lookups run in id name order: if content3 and content5 are both absent, the
        // message names content3 only.
        missingId: {
            id = R.id.btn_call;
            MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.content1;
            AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.content2;
            AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.content3;
            AppCompatTextView content3 = ViewBindings.findChildViewById(rootView, id);
            if (content3 == null) {
                break missingId;
            }

            id = R.id.content4;
            AppCompatTextView content4 = ViewBindings.findChildViewById(rootView, id);
            if (content4 == null) {
                break missingId;
            }

            id = R.id.content5;
            AppCompatTextView content5 = ViewBindings.findChildViewById(rootView, id);
            if (content5 == null) {
                break missingId;
            }

            id = R.id.content6;
            AppCompatTextView content6 = ViewBindings.findChildViewById(rootView, id);
            if (content6 == null) {
                break missingId;
            }

            id = R.id.terms_condition_title;
            AppCompatTextView termsConditionTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a NestedScrollView.
            // content1 to content6 share a type, so keep the arguments in parameter order; a swap
            // would still compile.
            return new FragmentTermsAndConditionBinding((NestedScrollView) rootView, btnCall, content1, content2,
                    content3, content4, content5, content6, termsConditionTitle);
        }
        // The message carries the full resource name of the missing view, so the failing id is
        // readable in a crash log.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
