/*
 * Builds and wires the add-location screen from arguments and its layout. A builder stores
 * nextFragment, nextFragmentArgs and continueToVerification in a Bundle, and onCreate copies any
 * present keys back into the fields before the base class runs. When the view exists, a notifier
 * calls onViewChanged, which refreshes the action bar and adds the site lookup child. findViewById
 * searches only this fragment's own content view.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddLocationFragment_ extends AddLocationFragment implements HasViews, OnViewChangedListener {

    /**
     * Keys shared by the builder and injectFragmentArguments_; they must match for an argument to
     * reach its field.
     */
    public static final String NEXT_FRAGMENT_ARG = "nextFragment";
    public static final String NEXT_FRAGMENT_ARGS_ARG = "nextFragmentArgs";
    public static final String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";
    private View contentView_;
    /**
     * Per-fragment notifier that collects this fragment as a listener during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the fragment's own notifier current so that the registration in init_ lands there,
        // then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the argument fields are already set when the base class's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView has produced a view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes priority; the layout is inflated only when it returns
        // null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_add_location, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, after the base class has handled it.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        updateFragmentActionBarOptions();
        // Adds the lookup child only if the container is empty, so a recreated view does not add a
        // second one.
        addSiteLookupFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Only keys that are present overwrite a field; others keep their defaults, such as false
        // for continueToVerification.
        if (args_ != null) {
            if (args_.containsKey(NEXT_FRAGMENT_ARG)) {
                // A Class is Serializable, so the next screen's class travels in the Bundle and is
                // instantiated by pickedSite.
                nextFragment = (Class) args_.getSerializable(NEXT_FRAGMENT_ARG);
            }
            if (args_.containsKey(NEXT_FRAGMENT_ARGS_ARG)) {
                nextFragmentArgs = args_.getBundle(NEXT_FRAGMENT_ARGS_ARG);
            }
            if (args_.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                continueToVerification = args_.getBoolean(CONTINUE_TO_VERIFICATION_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, AddLocationFragment> {

        @Override
        public AddLocationFragment build() {
            // The built fragment gets the builder's Bundle as its arguments.
            AddLocationFragment_ fragment_ = new AddLocationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ nextFragment(Class nextFragment) {
            args.putSerializable(NEXT_FRAGMENT_ARG, nextFragment);
            return this;
        }

        public FragmentBuilder_ nextFragmentArgs(Bundle nextFragmentArgs) {
            args.putBundle(NEXT_FRAGMENT_ARGS_ARG, nextFragmentArgs);
            return this;
        }

        public FragmentBuilder_ continueToVerification(boolean continueToVerification) {
            args.putBoolean(CONTINUE_TO_VERIFICATION_ARG, continueToVerification);
            return this;
        }
    }
}
