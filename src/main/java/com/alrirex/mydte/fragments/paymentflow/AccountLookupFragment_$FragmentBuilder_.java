/*
 * Creates an AccountLookupFragment_ with the builder's argument bundle attached; it has no typed
 * argument setters, so build() only hands over args.
 */
package com.alrirex.mydte.fragments.paymentflow;

import org.androidannotations.api.builder.FragmentBuilder;

public class AccountLookupFragment_$FragmentBuilder_
    extends FragmentBuilder<AccountLookupFragment_$FragmentBuilder_, AccountLookupFragment>
{


    @Override
    public AccountLookupFragment build() {
        AccountLookupFragment_ fragment = new AccountLookupFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
