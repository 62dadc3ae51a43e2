/*
 * Hooks OutageTypeFragment into the Android lifecycle. Before the base onCreate, onCreate
 * registers the fragment for view callbacks and reads the continueToVerification argument. Once
 * the view exists, onViewChanged binds the flickering, dim and power-out buttons to their handler
 * methods and refreshes the action bar. The nested builder writes the flag into an arguments
 * Bundle, which build attaches to a new instance.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.alrirex.mydte.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageTypeFragment_ extends OutageTypeFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    public final static String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Replacing the shared notifier first routes the listener registration in init_ to this
        // instance. The old notifier is restored after the base onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Until onCreateView stores the content view, lookups return null, and onViewChanged then
        // skips any button it cannot find.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fallback inflation happens here, so the screen depends entirely on the view the base
        // onCreateView returns.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        // Unlike the site fragment, this one fetches no inflater or settings controller, so init_
        // only registers itself and reads the arguments.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OutageTypeFragment_ .FragmentBuilder_ builder() {
        return new OutageTypeFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each button is looked up by id and wired only if present. A click calls the handler on
        // the enclosing fragment, which stores the matching trouble type and navigates.
        View button_lights_flickering_view = hasViews.findViewById(R.id.button_lights_flickering);
        if (button_lights_flickering_view!= null) {
            button_lights_flickering_view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    OutageTypeFragment_.this.buttonLightsFlickering();
                }

            }
            );
        }
        View button_lights_dim_view = hasViews.findViewById(R.id.button_lights_dim);
        if (button_lights_dim_view!= null) {
            button_lights_dim_view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    OutageTypeFragment_.this.buttonLightsDim();
                }

            }
            );
        }
        View button_power_out_view = hasViews.findViewById(R.id.button_power_out);
        if (button_power_out_view!= null) {
            button_power_out_view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    OutageTypeFragment_.this.buttonPowerOut();
                }

            }
            );
        }
        // The action bar is refreshed after the buttons are wired, once for each view creation.
        updateFragmentActionBarOptions();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                // When the key is missing the field keeps its existing value.
                continueToVerification = args_.getBoolean(CONTINUE_TO_VERIFICATION_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OutageTypeFragment_ .FragmentBuilder_, OutageTypeFragment> {


        public OutageTypeFragment build() {
            OutageTypeFragment_ fragment_ = new OutageTypeFragment_ ();
            fragment_ .setArguments(args);
            return fragment_;
        }

        public OutageTypeFragment_ .FragmentBuilder_ continueToVerification(boolean continueToVerification) {
            // Passing true builds a fragment whose type choice pops back to the previous screen
            // instead of moving to the next step.
            args.putBoolean(CONTINUE_TO_VERIFICATION_ARG, continueToVerification);
            return this;
        }


    }

}
