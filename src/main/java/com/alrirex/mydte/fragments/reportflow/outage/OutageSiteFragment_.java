/*
 * Subclass of OutageSiteFragment that hooks it into the Android lifecycle. Before the base
 * onCreate runs, it reads the continueToVerification argument, fetches a layout inflater and the
 * local settings controller, and registers this fragment for view callbacks. Once the base view
 * exists, onViewCreated triggers onViewChanged, which refreshes the action bar. The nested builder
 * stores the flag in an arguments Bundle, and build attaches that Bundle to a new instance.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.utils.LocalSettingsController_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageSiteFragment_ extends OutageSiteFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    public final static String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared notifier is swapped for this fragment's own one so the registration in init_
        // lands here. It is restored after the base onCreate so other fragments are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView has stored a view, lookups return null rather than throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes entirely from the base class; no fallback layout is inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        // Both assignments call getActivity(), so the fragment must already be attached when
        // onCreate runs.
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        localSettings = LocalSettingsController_.getInstance_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OutageSiteFragment_ .FragmentBuilder_ builder() {
        return new OutageSiteFragment_ .FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // If the key is absent the field keeps its existing value, so a fragment built without
            // continueToVerification(...) keeps the default.
            if (args_.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                continueToVerification = args_.getBoolean(CONTINUE_TO_VERIFICATION_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        updateFragmentActionBarOptions();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OutageSiteFragment_ .FragmentBuilder_, OutageSiteFragment> {


        public OutageSiteFragment build() {
            // The instance is the subclass, so the argument injection and view wiring above apply
            // even though the return type is the base class.
            OutageSiteFragment_ fragment_ = new OutageSiteFragment_ ();
            fragment_ .setArguments(args);
            return fragment_;
        }

        public OutageSiteFragment_ .FragmentBuilder_ continueToVerification(boolean continueToVerification) {
            args.putBoolean(CONTINUE_TO_VERIFICATION_ARG, continueToVerification);
            return this;
        }



    }

}
