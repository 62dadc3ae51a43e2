/*
 * Creates DownWireSubmittedFragment_ instances carrying an OutageStatus in their argument Bundle;
 * the status is stored as a Parcelable under OUTAGE_STATUS_ARG and read back into outageStatus
 * during onCreate.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import com.alrirex.mydte.models.outage.OutageStatus;

import org.androidannotations.api.builder.FragmentBuilder;

public class DownWireSubmittedFragment_$FragmentBuilder_ extends FragmentBuilder<DownWireSubmittedFragment_$FragmentBuilder_, DownWireSubmittedFragment> {


    @Override
    public DownWireSubmittedFragment build() {
        DownWireSubmittedFragment_ fragment_ = new DownWireSubmittedFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public DownWireSubmittedFragment_$FragmentBuilder_ outageStatus(OutageStatus outageStatus) {
        args.putParcelable(DownWireSubmittedFragment_.OUTAGE_STATUS_ARG, outageStatus);
        return this;
    }
}
