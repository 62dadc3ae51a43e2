/*
 * Fills in DownWireSubmittedFragment's fields around the fragment lifecycle. onCreate reads
 * outageStatus from the arguments, onCreateView inflates fragment_downwire_submitted when the
 * parent supplies no view, and onViewChanged binds headerText and the done click before showing
 * the confirmation message. The notifier swapped in during onCreate receives the listener
 * registration and is fired from onViewCreated.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.OutageStatus;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DownWireSubmittedFragment_ extends DownWireSubmittedFragment
        implements HasViews, OnViewChangedListener {

    public static final String OUTAGE_STATUS_ARG = "outageStatus";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before init_ so registration attaches here, and restored once super.onCreate
        // returns.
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
        // Used only when the parent returns no view; inflating with attach set to false takes the
        // container's layout parameters without adding the view to it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_downwire_submitted, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static DownWireSubmittedFragment_$FragmentBuilder_ builder() {
        return new DownWireSubmittedFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerText = (TextView) hasViews.findViewById(R.id.header_text);
        // The listener is attached only when a done view exists, so doneButton is reached only
        // through it.
        View doneView = hasViews.findViewById(R.id.done_button);
        if (doneView != null) {
            doneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doneButton();
                }
            });
        }
        updateFragmentActionBarOptions();
        // Runs after headerText is bound and after outageStatus was read in onCreate, since
        // updateHeaderText uses both.
        updateHeaderText();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Without this key, outageStatus is left unset.
            if (args.containsKey(OUTAGE_STATUS_ARG)) {
                outageStatus = (OutageStatus) args.getParcelable(OUTAGE_STATUS_ARG);
            }
        }
    }
}
