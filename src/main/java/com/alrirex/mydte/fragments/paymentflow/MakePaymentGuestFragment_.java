/*
 * Subclass of MakePaymentGuestFragment that supplies what the parent expects. It reads
 * guestAccount from the arguments or the saved state, obtains billPayApi, inflates the layout,
 * binds the views and click handlers, and then runs the parent's setup. onCreate registers it with
 * its own OnViewChangedNotifier, and onViewCreated fires that notifier, which calls onViewChanged
 * once the view tree exists. Instances come from FragmentBuilder_, which stores the account under
 * the same key that injection reads.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.guestaccount.GuestPaymentApi_;
import com.alrirex.mydte.models.account.guest.GuestAccount;
import com.alrirex.mydte.views.payment.AccountSummaryGuestView;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MakePaymentGuestFragment_
        extends MakePaymentGuestFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Key shared by the arguments and the saved state; the builder writes the same text as a
     * literal.
     */
    public final static String GUEST_ACCOUNT_ARG = "guestAccount";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ lands on it, then
        // restores the previous notifier afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored the content view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates this screen's layout only when the parent returned no view.
            contentView_ = inflater.inflate(2130903088, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
        billPayApi = GuestPaymentApi_.getInstance_(getActivity());
        // Runs after argument injection, so on recreation the saved account replaces the argument
        // value; if the key is missing from that bundle, the account becomes null.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after the parent has handled the view.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is not in the layout; only the two click targets are
        // null-checked.
        paymentConfirmationEmail = (VerifiedEditText) hasViews.findViewById(R.id.paymentConfirmationEmail);
        submitAgreement = (TextView) hasViews.findViewById(R.id.submitAgreement);
        accountSummary = (AccountSummaryGuestView) hasViews.findViewById(R.id.accountSummary);
        canPayBlock = (LinearLayout) hasViews.findViewById(R.id.canPayBlock);
        cantPayText = (TextView) hasViews.findViewById(R.id.cantPayText);
        paymentAmount = (VerifiedEditText) hasViews.findViewById(R.id.paymentAmount);
        scrollView = (ScrollView) hasViews.findViewById(R.id.scrollView);
        View view_submitPayment = hasViews.findViewById(R.id.submitPayment);
        if (view_submitPayment != null) {
            view_submitPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitPayment();
                }
            });
        }
        if (submitAgreement != null) {
            submitAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitAgreement();
                }
            });
        }
        // Setup runs only after every field above is bound: setAllowedPaymentTypes uses
        // canPayBlock, cantPayText and paymentAmount, setBalanceDrawable uses paymentAmount,
        // loadAccountInfo uses accountSummary, and setHtmlForAgreement reads the agreement's
        // current text.
        updateFragmentActionBarOptions();
        setAllowedPaymentTypes();
        setBalanceDrawable();
        loadAccountInfo();
        setHtmlForAgreement();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(GUEST_ACCOUNT_ARG)) {
                guestAccount = ((GuestAccount) args.getParcelable(GUEST_ACCOUNT_ARG));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the argument key so that restoreSavedInstanceState_ finds it.
        outState.putParcelable(GUEST_ACCOUNT_ARG, guestAccount);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            guestAccount = ((GuestAccount) savedInstanceState.getParcelable(GUEST_ACCOUNT_ARG));
        }
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, MakePaymentGuestFragment> {

        @Override
        public MakePaymentGuestFragment build() {
            MakePaymentGuestFragment_ fragment = new MakePaymentGuestFragment_();
            // args holds whatever the builder's setters wrote.
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentBuilder_ guestAccount(GuestAccount guestAccount) {
            // Same text as GUEST_ACCOUNT_ARG, the key injectFragmentArguments_ reads.
            args.putParcelable("guestAccount", guestAccount);
            return this;
        }

    }

}
