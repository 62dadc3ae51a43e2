/*
 * Prepares DownWireSiteFragment before its parent's onCreate: copies continueToVerification from
 * the arguments and sets inflater and localSettings from the host activity. The notifier swap
 * keeps the listener registration on this instance, and when onViewCreated fires it, onViewChanged
 * binds no views and only refreshes the action bar options.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.utils.LocalSettingsController_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DownWireSiteFragment_ extends DownWireSiteFragment
        implements HasViews, OnViewChangedListener {

    public static final String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before init_ so the registration made there attaches to this fragment's
        // notifier, then restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        // Both values come from the host activity, so init_ relies on it being attached when
        // onCreate runs.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        localSettings = LocalSettingsController_.getInstance_(getActivity());
        // Registered last, after the fields are set; it still lands on this instance's notifier
        // because onCreate swapped that notifier in first.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static DownWireSiteFragment_$FragmentBuilder_ builder() {
        return new DownWireSiteFragment_$FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                // Read only when present; otherwise the flag keeps its default and clickedSite
                // takes the forward branch.
                continueToVerification = args.getBoolean(CONTINUE_TO_VERIFICATION_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        updateFragmentActionBarOptions();
    }
}
