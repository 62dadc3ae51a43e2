/*
 * Subclass of PaymentMethodEditFragment that fills in the fields the parent declares. It reads
 * dtePaymentMethod from the arguments, takes the UserController and AuthAccountApi instances,
 * inflates the layout, binds the edit views and click handlers, and then runs
 * fillPaymentMethodData. onCreate registers it with a private OnViewChangedNotifier, and
 * onViewCreated fires that notifier. No saved state is written here, so after recreation
 * dtePaymentMethod comes only from the arguments.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi_;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.utils.UserController_;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentMethodEditFragment_
        extends PaymentMethodEditFragment
        implements HasViews, OnViewChangedListener {

    public final static String DTE_PAYMENT_METHOD_ARG = "dtePaymentMethod";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ reaches this notifier only while it is current; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has run.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates this screen's layout only when the parent returned no view.
            contentView_ = inflater.inflate(2130903081, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Arguments are read before super.onCreate, so dtePaymentMethod is already set when the
        // parent's onCreate runs.
        injectFragmentArguments_();
        // Both services are fetched through their getInstance_ accessors, with the activity as
        // context.
        userController = UserController_.getInstance_(getActivity());
        authAccountApi = AuthAccountApi_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view with id updatePayment is bound to the updateButton field.
        updateButton = (Button) hasViews.findViewById(R.id.updatePayment);
        name = (ToolTipVerifiedEditText) hasViews.findViewById(R.id.name);
        maskedAccountNumber = (TextView) hasViews.findViewById(R.id.maskedAccountNumber);
        cardExpirationDate = (ToolTipVerifiedEditText) hasViews.findViewById(R.id.cardExpirationDate);
        if (cardExpirationDate != null) {
            // Tapping the expiration field calls the parent's cardExpirationDate method.
            cardExpirationDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cardExpirationDate();
                }
            });
        }
        if (updateButton != null) {
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateButton();
                }
            });
        }
        updateFragmentActionBarOptions();
        // Runs only after all four view fields are bound and after dtePaymentMethod was injected
        // in onCreate.
        fillPaymentMethodData();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(DTE_PAYMENT_METHOD_ARG)) {
                // Left unchanged when the key is absent.
                dtePaymentMethod = ((DTEPaymentMethod) args.getParcelable(DTE_PAYMENT_METHOD_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, PaymentMethodEditFragment>
    {

        public PaymentMethodEditFragment build() {
            PaymentMethodEditFragment_ fragment = new PaymentMethodEditFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentBuilder_ dtePaymentMethod(DTEPaymentMethod dtePaymentMethod) {
            // Same text as DTE_PAYMENT_METHOD_ARG, the key injectFragmentArguments_ reads.
            args.putParcelable("dtePaymentMethod", dtePaymentMethod);
            return this;
        }

    }

}
