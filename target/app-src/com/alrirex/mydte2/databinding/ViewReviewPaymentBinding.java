package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/** ViewBinding for R.layout.view_review_payment. */
public final class ViewReviewPaymentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEditPaymentAmount;

    /**
     * Holds the binding of the included layout found under processing_fee_line, not the plain view
     * itself.
     */
    @NonNull
    public final ViewProcessingFeeLineItemBinding processingFeeLine;

    @NonNull
    public final AppCompatTextView tvAccountNumber;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvOutstandingBalance;

    @NonNull
    public final AppCompatTextView tvOutstandingBalanceLabel;

    @NonNull
    public final AppCompatTextView tvPaymentAmount;

    @NonNull
    public final AppCompatTextView tvPaymentAmountLabel;

    /**
     * Private, so instances come only from bind, after every lookup succeeded and the nested
     * binding was built.
     */
    private ViewReviewPaymentBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivEditPaymentAmount,
                                     @NonNull ViewProcessingFeeLineItemBinding processingFeeLine,
                                     @NonNull AppCompatTextView tvAccountNumber,
                                     @NonNull AppCompatTextView tvAddress,
                                     @NonNull AppCompatTextView tvOutstandingBalance,
                                     @NonNull AppCompatTextView tvOutstandingBalanceLabel,
                                     @NonNull AppCompatTextView tvPaymentAmount,
                                     @NonNull AppCompatTextView tvPaymentAmountLabel) {
        this.rootView = rootView;
        this.ivEditPaymentAmount = ivEditPaymentAmount;
        this.processingFeeLine = processingFeeLine;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAddress = tvAddress;
        this.tvOutstandingBalance = tvOutstandingBalance;
        this.tvOutstandingBalanceLabel = tvOutstandingBalanceLabel;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvPaymentAmountLabel = tvPaymentAmountLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false means parent only supplies layout params. Attaching is done on the next line,
        // which throws NullPointerException if attachToParent is true and parent is null.
        android.view.View root = inflater.inflate(R.layout.view_review_payment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewReviewPaymentBinding bind(@NonNull android.view.View rootView) {
        // id tracks the lookup in progress, so the error reports the first missing view in this
        // order.
        int id = R.id.iv_edit_payment_amount;
        compile: {
            ImageView ivEditPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPaymentAmount == null) {
                break compile;
            }

            id = R.id.processing_fee_line;
            // The include's root is fetched as a plain View and then handed to the nested
            // binding's bind.
            View processingFeeLineView = ViewBindings.findChildViewById(rootView, id);
            if (processingFeeLineView == null) {
                break compile;
            }
            // Runs only after the null check, so a missing include is reported as
            // processing_fee_line. Any exception from the nested bind propagates before the later
            // views are looked up.
            ViewProcessingFeeLineItemBinding processingFeeLine = ViewProcessingFeeLineItemBinding.bind(processingFeeLineView);

            id = R.id.tv_account_number;
            AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break compile;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break compile;
            }

            id = R.id.tv_outstanding_balance;
            AppCompatTextView tvOutstandingBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvOutstandingBalance == null) {
                break compile;
            }

            id = R.id.tv_outstanding_balance_label;
            AppCompatTextView tvOutstandingBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOutstandingBalanceLabel == null) {
                break compile;
            }

            id = R.id.tv_payment_amount;
            AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmount == null) {
                break compile;
            }

            id = R.id.tv_payment_amount_label;
            AppCompatTextView tvPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmountLabel == null) {
                break compile;
            }

            // Arguments are positional and five share AppCompatTextView, so a swap compiles but
            // binds the wrong widget. The cast throws ClassCastException unless the root is a
            // ConstraintLayout.
            return new ViewReviewPaymentBinding((ConstraintLayout) rootView, ivEditPaymentAmount,
                    processingFeeLine, tvAccountNumber, tvAddress, tvOutstandingBalance,
                    tvOutstandingBalanceLabel, tvPaymentAmount, tvPaymentAmountLabel);
        }
        // Uses the id left by the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
