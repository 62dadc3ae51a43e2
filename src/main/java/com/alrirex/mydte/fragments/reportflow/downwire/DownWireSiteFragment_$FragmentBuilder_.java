/*
 * Creates DownWireSiteFragment_ instances whose argument Bundle may carry the
 * continueToVerification flag, stored under the key the fragment reads during onCreate.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import org.androidannotations.api.builder.FragmentBuilder;

public class DownWireSiteFragment_$FragmentBuilder_ extends FragmentBuilder<DownWireSiteFragment_$FragmentBuilder_, DownWireSiteFragment> {


    @Override
    public DownWireSiteFragment build() {
        DownWireSiteFragment_ fragment_ = new DownWireSiteFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public DownWireSiteFragment_$FragmentBuilder_ continueToVerification(boolean continueToVerification) {
        args.putBoolean(DownWireSiteFragment_.CONTINUE_TO_VERIFICATION_ARG, continueToVerification);
        return this;
    }
}
