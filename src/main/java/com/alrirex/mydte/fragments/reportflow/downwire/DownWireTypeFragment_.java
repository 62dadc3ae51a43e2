/*
 * Generated subclass that binds the views and the click handler and reads fragment arguments for
 * `DownWireTypeFragment`. In `onCreate` it registers itself for view-change callbacks and copies
 * the `continueToVerification` argument into the inherited field. `onCreateView` keeps the root
 * view so `findViewById` can search it. `onViewCreated` then triggers `onViewChanged`, which binds
 * the button and question views, attaches the click handler and only then initialises the question
 * views. The nested builder puts the flag into the arguments bundle and creates this subclass, so
 * the binding always takes place.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alrirex.mydte.R;
import com.alrirex.mydte.views.outage.DownWireQuestionHorizontalView;
import com.alrirex.mydte.views.outage.DownWireQuestionVerticalView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DownWireTypeFragment_
    extends DownWireTypeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Must equal the literal key used by `FragmentBuilder_.continueToVerification`, otherwise the
     * flag written by the builder would never be read back.
     */
    public static final String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration done in `init_` attaches to it,
        // then restores the previous notifier so other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before `onCreateView` has run there is no root view, so every lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is absent from the layout, so the fields can stay
        // null.
        continueBtn = ((Button) hasViews.findViewById(R.id.report_continue_button));
        wireTypeAttributeView = ((DownWireQuestionVerticalView) hasViews.findViewById(R.id.downed_wire_type_question));
        powerAttributeView = ((DownWireQuestionHorizontalView) hasViews.findViewById(R.id.is_power_out_question));
        // The click handler is attached only if the button was found.
        if (continueBtn!= null) {
            continueBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DownWireTypeFragment_.this.continueBtn();
                }
            });
        }
        updateFragmentActionBarOptions();
        // These must run after the assignments above because both dereference the question views
        // they initialise.
        setPowerOnTabView();
        setWireTypeButtons();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // The inherited `continueToVerification` keeps its existing value unless the arguments
        // carry the key.
        if (args_ != null) {
            if (args_.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                continueToVerification = (args_.getBoolean(CONTINUE_TO_VERIFICATION_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, DownWireTypeFragment>
    {


        @Override
        public DownWireTypeFragment build() {
            // Builds the generated subclass rather than the base class, so view binding and
            // argument injection take place.
            DownWireTypeFragment_ fragment_ = new DownWireTypeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ continueToVerification(boolean continueToVerification) {
            args.putBoolean("continueToVerification", continueToVerification);
            return this;
        }

    }

}
