/*
 * Prepares OutageSubmittedFragment for use at runtime. Before the base onCreate, it registers for
 * view callbacks, restores the parcelable outageStatus argument and obtains a ForeSeeUtil
 * instance. After the view is created, it binds the message text view, attaches the done click
 * handler, refreshes the action bar and fills in the confirmation text. The builder puts the
 * status into the arguments so the verification screen can hand the submission result across.
 */
package com.alrirex.mydte.fragments.reportflow.outage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.utils.ForeSeeUtil_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OutageSubmittedFragment_ extends OutageSubmittedFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    public final static String OUTAGE_STATUS_ARG = "outageStatus";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registerOnViewChangedListener call in
        // init_ bind here; the previous notifier is put back once onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, the submitted-screen layout is inflated so that
        // findViewById and the bindings in onViewChanged have something to search.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.screen_report_outage_submitted, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // foreSeeUtil has to be set here because onStart uses it without a null check.
        foreSeeUtil = ForeSeeUtil_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OutageSubmittedFragment_ .FragmentBuilder_ builder() {
        return new OutageSubmittedFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The text view is bound first because fillConfirmationMessage, called at the end of this
        // method, writes into it.
        confirmationMessage = ((TextView) hasViews.findViewById(R.id.outage_confirmation_message));
        View button_done_view = hasViews.findViewById(R.id.button_done);
        // A layout without the done button just gets no click handler.
        if (button_done_view!= null) {
            button_done_view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    OutageSubmittedFragment_.this.doneButton();
                }

            }
            );
        }
        updateFragmentActionBarOptions();
        fillConfirmationMessage();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // The key is checked first so a fragment built without outageStatus keeps a null
            // status, which fillConfirmationMessage tolerates.
            if (args_.containsKey(OUTAGE_STATUS_ARG)) {
                outageStatus = ((OutageStatus) args_.getParcelable("outageStatus"));
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OutageSubmittedFragment_ .FragmentBuilder_, OutageSubmittedFragment> {


        public OutageSubmittedFragment build() {
            OutageSubmittedFragment_ fragment_ = new OutageSubmittedFragment_ ();
            fragment_ .setArguments(args);
            return fragment_;
        }

        public OutageSubmittedFragment_ .FragmentBuilder_ outageStatus(OutageStatus outageStatus) {
            args.putParcelable(OUTAGE_STATUS_ARG, outageStatus);
            return this;
        }


    }

}
