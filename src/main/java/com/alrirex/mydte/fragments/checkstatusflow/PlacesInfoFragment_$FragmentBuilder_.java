/*
 * Builds a PlacesInfoFragment_ and fills its argument bundle. Call container() before build(),
 * because build() gives the fragment the args bundle that
 * PlacesInfoFragment_.injectFragmentArguments_ later reads.
 */
package com.alrirex.mydte.fragments.checkstatusflow;

import com.alrirex.mydte.models.place.PlaceSiteStatusContainer;

import org.androidannotations.api.builder.FragmentBuilder;

public class PlacesInfoFragment_$FragmentBuilder_
    extends FragmentBuilder<PlacesInfoFragment_$FragmentBuilder_, PlacesInfoFragment>
{


    @Override
    public PlacesInfoFragment build() {
        PlacesInfoFragment_ fragment_ = new PlacesInfoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public PlacesInfoFragment_$FragmentBuilder_ container(PlaceSiteStatusContainer container) {
        // The value is stored under the same key that injectFragmentArguments_ looks up, so the
        // two must stay in sync.
        args.putParcelable(PlacesInfoFragment_.CONTAINER_ARG, container);
        return this;
    }

}
