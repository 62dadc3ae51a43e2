/*
 * Builds ProblemContactFragment instances by collecting values into the inherited args Bundle
 * through chained setters, then handing that Bundle to a new ProblemContactFragment_ in build().
 * Each setter writes under the key constant that ProblemContactFragment_ reads back during
 * onCreate, so the keys on both sides must stay identical.
 */
package com.alrirex.mydte.fragments.reportflow;

import org.androidannotations.api.builder.FragmentBuilder;

public class ProblemContactFragment_$FragmentBuilder_ extends FragmentBuilder<ProblemContactFragment_$FragmentBuilder_, ProblemContactFragment> {


    @Override
    public ProblemContactFragment build() {
        ProblemContactFragment_ fragment_ = new ProblemContactFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public ProblemContactFragment_$FragmentBuilder_ continueToVerification(boolean continueToVerification) {
        args.putBoolean(ProblemContactFragment_.CONTINUE_TO_VERIFICATION_ARG, continueToVerification);
        return this;
    }

    public ProblemContactFragment_$FragmentBuilder_ analyticsScreenName(String analyticsScreenName) {
        args.putString(ProblemContactFragment_.ANALYTICS_SCREEN_NAME_ARG, analyticsScreenName);
        return this;
    }

    public ProblemContactFragment_$FragmentBuilder_ nextFragment(Class nextFragment) {
        // A Class object is Serializable, so the target fragment type can travel inside the Bundle
        // and is cast back to Class when read.
        args.putSerializable(ProblemContactFragment_.NEXT_FRAGMENT_ARG, nextFragment);
        return this;
    }
}
