/*
 * Gives StatusLookupFragment its layout and starts its setup once the view exists. In onCreate,
 * init_ registers this fragment with its own notifier, which stays installed only until the base
 * onCreate returns. onCreateView inflates fragment_status_lookup when the superclass returns no
 * view. onViewCreated then fires onViewChanged, which refreshes the action bar and adds the site
 * lookup form. No arguments or fields are injected, so the builder only attaches its args to a new
 * instance.
 */
package com.alrirex.mydte.fragments.checkstatusflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StatusLookupFragment_ extends StatusLookupFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored the root view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_status_lookup, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        // Registration is the only setup done here, because this screen reads no arguments.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        updateFragmentActionBarOptions();
        // Runs on every onViewCreated; addSiteLookupFragment first checks for an existing child,
        // so a recreated view does not get a second lookup form.
        addSiteLookupFragment();
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, StatusLookupFragment> {

        @Override
        public StatusLookupFragment build() {
            StatusLookupFragment_ fragment_ = new StatusLookupFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
