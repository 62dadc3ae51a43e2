/*
 * Builds a SiteLookupFragment_ carrying the arguments collected in the inherited args bundle;
 * SiteLookupFragment_.builder() returns a new builder.
 */
package com.alrirex.mydte.fragments;

import org.androidannotations.api.builder.FragmentBuilder;

public class SiteLookupFragment_$FragmentBuilder_ extends FragmentBuilder<SiteLookupFragment_$FragmentBuilder_, SiteLookupFragment> {
   @Override
   public SiteLookupFragment build() {
      SiteLookupFragment_ fragment = new SiteLookupFragment_();
      fragment.setArguments(this.args);
      return fragment;
   }
}
