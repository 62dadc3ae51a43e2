/*
 * Subclass of AddPaymentMethodFragment that fills in its arguments, services and views across the
 * fragment lifecycle. During onCreate it registers on its own notifier, copies account and
 * forceSave out of the argument bundle, and obtains the account API and user controller, all
 * before the superclass's onCreate. After onViewCreated, onViewChanged binds the save checkbox,
 * hooks the add button to addPayment, then loads the entry child fragment and applies forceSave.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi_;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.utils.UserController_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddPaymentMethodFragment_
    extends AddPaymentMethodFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys must match the ones the builder writes, or the arguments are not injected.
     */
    public final static String ACCOUNT_ARG = "account";
    public final static String FORCE_SAVE_ARG = "forceSave";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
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
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflation is only the fallback for a null view from the superclass; attachToRoot is
            // false so the container is left unchanged.
            contentView_ = inflater.inflate(R.layout.fragment_add_payment_method, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Arguments are injected before super.onCreate, so the parent already sees account and
        // forceSave set.
        injectFragmentArguments_();
        authAccountApi = AuthAccountApi_.getInstance_(getActivity());
        userController = UserController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static AddPaymentMethodFragment_$FragmentBuilder_ builder() {
        return new AddPaymentMethodFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        savePayment = ((CheckBox) hasViews.findViewById(R.id.savePayment));
        View view_addPayment = hasViews.findViewById(R.id.addPayment);
        if (view_addPayment!= null) {
            view_addPayment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    addPayment();
                }

            }
            );
        }
        // loadPaymentEntryFragment needs account from the arguments, and setForceSave needs
        // savePayment bound just above, so this order is required.
        updateFragmentActionBarOptions();
        loadPaymentEntryFragment();
        setForceSave();
    }

    private void injectFragmentArguments_() {
        // A missing bundle or key leaves the field at its default: account null, forceSave false.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(ACCOUNT_ARG)) {
                account = ((Account) args_.getParcelable(ACCOUNT_ARG));
            }
            if (args_.containsKey(FORCE_SAVE_ARG)) {
                forceSave = args_.getBoolean(FORCE_SAVE_ARG);
            }
        }
    }

}
