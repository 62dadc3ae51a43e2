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
 * Binds the graphs card: two single-graph includes, a card container and an error view with header
 * and body texts. All of these are always bound, whichever is shown.
 */
public final class ViewGraphsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView billAmountErrorBody;

    @NonNull
    public final AppCompatTextView billAmountErrorHeader;

    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final ConstraintLayout errorView;

    @NonNull
    public final ViewSingleGraphBinding leftGraph;

    @NonNull
    public final ViewSingleGraphBinding rightGraph;

    private ViewGraphsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView billAmountErrorBody,
            @NonNull AppCompatTextView billAmountErrorHeader,
            @NonNull ConstraintLayout cardView,
            @NonNull ConstraintLayout errorView,
            @NonNull ViewSingleGraphBinding leftGraph,
            @NonNull ViewSingleGraphBinding rightGraph) {
        this.rootView = rootView;
        this.billAmountErrorBody = billAmountErrorBody;
        this.billAmountErrorHeader = billAmountErrorHeader;
        this.cardView = cardView;
        this.errorView = errorView;
        this.leftGraph = leftGraph;
        this.rightGraph = rightGraph;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGraphsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGraphsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked. A null parent then
        // throws from addView.
        View root = inflater.inflate(R.layout.view_graphs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGraphsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.bill_amount_error_body;
            AppCompatTextView billAmountErrorBody = ViewBindings.findChildViewById(rootView, id);
            if (billAmountErrorBody == null) {
                break missingId;
            }

            id = R.id.bill_amount_error_header;
            AppCompatTextView billAmountErrorHeader = ViewBindings.findChildViewById(rootView, id);
            if (billAmountErrorHeader == null) {
                break missingId;
            }

            id = R.id.card_view;
            ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.error_view;
            ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // left_graph and right_graph use the same binding type and are told apart only by
            // their include IDs. The two IDs must stay distinct, since a lookup returns the first
            // match.
            id = R.id.left_graph;
            View leftGraph = ViewBindings.findChildViewById(rootView, id);
            if (leftGraph == null) {
                break missingId;
            }
            // The left include is wrapped before the right one is looked up, so its bind runs even
            // if right_graph is missing.
            ViewSingleGraphBinding binding_leftGraph = ViewSingleGraphBinding.bind(leftGraph);

            id = R.id.right_graph;
            View rightGraph = ViewBindings.findChildViewById(rootView, id);
            if (rightGraph == null) {
                break missingId;
            }
            ViewSingleGraphBinding binding_rightGraph = ViewSingleGraphBinding.bind(rightGraph);

            // The outer view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewGraphsBinding((ConstraintLayout) rootView, billAmountErrorBody,
                    billAmountErrorHeader, cardView, errorView, binding_leftGraph,
                    binding_rightGraph);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
