package com.alrirex.mydte.fragments;

import org.a.a.a.c;

public class SiteLookupFragment_$FragmentBuilder_ extends c<SiteLookupFragment_$FragmentBuilder_, SiteLookupFragment> {
   @Override
   public SiteLookupFragment build() {
      // Builds the generated subclass rather than SiteLookupFragment, so its wiring applies.
      SiteLookupFragment_ fragment = new SiteLookupFragment_();
      fragment.setArguments(this.args);
      return fragment;
   }
}
