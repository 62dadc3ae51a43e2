/*
 * Subclass that AndroidAnnotations uses in place of PaymentMethodEntryFragment. It reads fragment
 * arguments into the parent's fields, supplies ConfigUtil, inflates the layout, binds the three
 * views and runs the parent's setup steps. The order is onCreate (arguments and listener
 * registration), then onCreateView (layout), then onViewCreated, which fires onViewChanged to bind
 * the views. Instances are made through FragmentBuilder_, which stores the arguments in a Bundle
 * that is read back on create.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.payment.DTEPaymentMethod.PaymentMethodType;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.payment.BankAccountEntryView;
import com.alrirex.mydte.views.payment.CardEntryView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentMethodEntryFragment_
    extends PaymentMethodEntryFragment
    implements HasViews, OnViewChangedListener
{


    /**
     * Bundle keys shared by the builder and injectFragmentArguments_.
     */
    public final static String PAYMENT_METHOD_TYPE_ARG = "paymentMethodType";
    public final static String CAN_BANK_ARG = "canBank";
    public final static String CAN_CREDIT_ARG = "canCredit";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's own notifier so the registration in init_ lands on it, then
        // puts the previous notifier back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the arguments and configUtil are already set when the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView there is no content view, so every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent class takes precedence; the payment entry layout is
        // inflated only when that call returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_payment_method_entry, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        configUtil = ConfigUtil_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, which binds the views and runs the setup steps.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bankAccountEntryView = ((BankAccountEntryView) hasViews.findViewById(R.id.payment_method_entry_bank_account_entry_view));
        cardEntryView = ((CardEntryView) hasViews.findViewById(R.id.payment_method_entry_cc_entry_view));
        tabView = ((TabView) hasViews.findViewById(R.id.payment_method_entry_tabs));
        // The order matters: initial type visibility first, then hiding the disallowed types, then
        // the scan button listener, then the tabs.
        loadInitialPaymentType();
        updateAllowedTypes();
        setCaptureCardClickListener();
        initializeTabView();
    }

    /**
     * Only keys that are present override the defaults of CARD, canBank true and canCredit true.
     * Example: builder().canBank(false).build() sets canBank to false and leaves the type at CARD
     * and canCredit at true.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(PAYMENT_METHOD_TYPE_ARG)) {
                paymentMethodType = ((PaymentMethodType) args.getSerializable(PAYMENT_METHOD_TYPE_ARG));
            }
            if (args.containsKey(CAN_BANK_ARG)) {
                canBank = args.getBoolean(CAN_BANK_ARG);
            }
            if (args.containsKey(CAN_CREDIT_ARG)) {
                canCredit = args.getBoolean(CAN_CREDIT_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PaymentMethodEntryFragment>
    {


        @Override
        public PaymentMethodEntryFragment build() {
            // The builder's Bundle becomes the fragment's arguments, which are read back in
            // onCreate.
            PaymentMethodEntryFragment_ fragment_ = new PaymentMethodEntryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ paymentMethodType(PaymentMethodType paymentMethodType) {
            args.putSerializable(PAYMENT_METHOD_TYPE_ARG, paymentMethodType);
            return this;
        }

        public FragmentBuilder_ canBank(boolean canBank) {
            args.putBoolean(CAN_BANK_ARG, canBank);
            return this;
        }

        public FragmentBuilder_ canCredit(boolean canCredit) {
            args.putBoolean(CAN_CREDIT_ARG, canCredit);
            return this;
        }

    }

}
