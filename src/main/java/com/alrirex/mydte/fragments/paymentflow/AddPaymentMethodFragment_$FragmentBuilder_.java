/*
 * Collects the account and forceSave arguments in the bundle under the keys
 * AddPaymentMethodFragment_ reads, and build() attaches that bundle to a new
 * AddPaymentMethodFragment_. Setters return the builder for chaining; arguments never set are
 * simply absent from the bundle.
 */
package com.alrirex.mydte.fragments.paymentflow;

import com.alrirex.mydte.models.account.auth.Account;

import org.androidannotations.api.builder.FragmentBuilder;

public class AddPaymentMethodFragment_$FragmentBuilder_
    extends FragmentBuilder<AddPaymentMethodFragment_$FragmentBuilder_, AddPaymentMethodFragment>
{


    @Override
    public AddPaymentMethodFragment build() {
        AddPaymentMethodFragment_ fragment = new AddPaymentMethodFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    public AddPaymentMethodFragment_$FragmentBuilder_ account(Account account) {
        args.putParcelable("account", account);
        return this;
    }

    public AddPaymentMethodFragment_$FragmentBuilder_ forceSave(boolean forceSave) {
        args.putBoolean("forceSave", forceSave);
        return this;
    }

}
