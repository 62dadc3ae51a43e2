/*
 * Creates a LandingPageFragment_ with the builder's argument bundle; there are no typed arguments
 * to set.
 */
package com.alrirex.mydte.fragments.paymentflow;

import org.androidannotations.api.builder.FragmentBuilder;

public class LandingPageFragment_$FragmentBuilder_
    extends FragmentBuilder<LandingPageFragment_$FragmentBuilder_, LandingPageFragment>
{


    @Override
    public LandingPageFragment build() {
        LandingPageFragment_ fragment = new LandingPageFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
