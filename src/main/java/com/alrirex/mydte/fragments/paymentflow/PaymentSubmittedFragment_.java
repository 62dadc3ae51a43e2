/*
 * Subclass that AndroidAnnotations uses in place of PaymentSubmittedFragment. It reads the
 * confirmation and email arguments, supplies ForeSeeUtil and inflates the submitted layout. Once
 * the view exists, it binds the three text views, wires the finish button and fills the screen.
 * The order is onCreate (arguments and listener registration), then onCreateView, then
 * onViewCreated, which fires onViewChanged. FragmentBuilder_ stores paymentConfirmation and
 * emailAddressString in the arguments Bundle.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.utils.ForeSeeUtil_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentSubmittedFragment_
    extends PaymentSubmittedFragment
    implements HasViews, OnViewChangedListener
{


    public final static String PAYMENT_CONFIRMATION_ARG = "paymentConfirmation";
    public final static String EMAIL_ADDRESS_STRING_ARG = "emailAddressString";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes init_ register on this fragment's own notifier, then puts the previous notifier
        // back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The arguments and foreSeeUtil are set before super.onCreate, so the parent's onCreate
        // sees them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the submitted layout only when the parent class returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_payment_submitted, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        foreSeeUtil = ForeSeeUtil_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        paymentAmount = ((TextView) hasViews.findViewById(R.id.payment_submitted_amount));
        confirmationNumber = ((TextView) hasViews.findViewById(R.id.payment_submitted_confirmation_number));
        emailAddress = ((TextView) hasViews.findViewById(R.id.payment_submitted_email_address));
        {
            // The click listener is attached only if the finish button is present in the layout.
            View view = hasViews.findViewById(R.id.payment_submitted_finish);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PaymentSubmittedFragment_.this.finishPaymentFlow();
                    }

                });
            }
        }
        // Fills the screen after all views are bound. setPaymentAmount and setConfirmationNumber
        // read paymentConfirmation, so the fragment must be built with that argument.
        updateFragmentActionBarOptions();
        setPaymentAmount();
        setConfirmationNumber();
        foreSeeCheck();
        setEmail();
    }

    /**
     * A missing key leaves its field null.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(PAYMENT_CONFIRMATION_ARG)) {
                paymentConfirmation = ((DTEPaymentConfirmation) args.getParcelable(PAYMENT_CONFIRMATION_ARG));
            }
            if (args.containsKey(EMAIL_ADDRESS_STRING_ARG)) {
                emailAddressString = args.getString(EMAIL_ADDRESS_STRING_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PaymentSubmittedFragment>
    {


        @Override
        public PaymentSubmittedFragment build() {
            // The builder's Bundle becomes the arguments that are read in onCreate.
            PaymentSubmittedFragment_ fragment_ = new PaymentSubmittedFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stored as a Parcelable, which matches the getParcelable read and cast in
         * injectFragmentArguments_.
         */
        public FragmentBuilder_ paymentConfirmation(DTEPaymentConfirmation paymentConfirmation) {
            args.putParcelable(PAYMENT_CONFIRMATION_ARG, paymentConfirmation);
            return this;
        }

        public FragmentBuilder_ emailAddressString(String emailAddressString) {
            args.putString(EMAIL_ADDRESS_STRING_ARG, emailAddressString);
            return this;
        }

    }

}
