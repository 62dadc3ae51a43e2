/*
 * Creates DownWireQuestionsFragment_ instances whose argument Bundle may carry the
 * continueToVerification flag, set by the one chained setter under the key the fragment reads back
 * during onCreate.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import org.androidannotations.api.builder.FragmentBuilder;

public class DownWireQuestionsFragment_$FragmentBuilder_ extends FragmentBuilder<DownWireQuestionsFragment_$FragmentBuilder_, DownWireQuestionsFragment> {


    @Override
    public DownWireQuestionsFragment build() {
        DownWireQuestionsFragment_ fragment_ = new DownWireQuestionsFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public DownWireQuestionsFragment_$FragmentBuilder_ continueToVerification(boolean continueToVerification) {
        args.putBoolean(DownWireQuestionsFragment_.CONTINUE_TO_VERIFICATION_ARG, continueToVerification);
        return this;
    }
}
