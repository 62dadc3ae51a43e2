/*
 * Fills in ProblemContactFragment's fields around the fragment lifecycle so the parent's code can
 * use them. onCreate copies the arguments and sets settingsController before the parent's onCreate
 * runs. Once onViewCreated fires the notifier, onViewChanged binds the contact views, hooks the
 * continue click, refreshes the action bar options and loads saved data. onCreate swaps this
 * instance's notifier in while init_ registers the listener, then restores the previous notifier,
 * so the registration lands only on this fragment's notifier.
 */
package com.alrirex.mydte.fragments.reportflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProblemContactFragment_ extends ProblemContactFragment
        implements HasViews, OnViewChangedListener {

    public static final String NEXT_FRAGMENT_ARG = "nextFragment";
    public static final String ANALYTICS_SCREEN_NAME_ARG = "analyticsScreenName";
    public static final String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier must be installed before init_ runs, because the static
        // registerOnViewChangedListener call attaches to whichever notifier is current; it is
        // restored right after super.onCreate, so the swap only spans this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored the root, so lookups made earlier find
        // nothing.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the root the parent built so findViewById, and through it onViewChanged, can
        // search it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
        // Needs the host activity, which has to be attached by the time onCreate runs.
        settingsController = LocalSettingsController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after the parent's onViewCreated has finished, so the view bindings in
        // onViewChanged run against a complete view tree.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static ProblemContactFragment_$FragmentBuilder_ builder() {
        return new ProblemContactFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabView = (TabView) hasViews.findViewById(R.id.tab_view);
        phoneNumber = (VerifiedEditText) hasViews.findViewById(R.id.cell_phone_edit_text);
        contactNumber = (VerifiedEditText) hasViews.findViewById(R.id.contact_edit_text);
        notificationSection = (LinearLayout) hasViews.findViewById(R.id.notification_section);
        pushBlock = (RelativeLayout) hasViews.findViewById(R.id.block_push_notifications);
        phoneBlock = (LinearLayout) hasViews.findViewById(R.id.block_message_notifications);
        emailAddress = (VerifiedEditText) hasViews.findViewById(R.id.email_edit_text);
        none = (FrameLayout) hasViews.findViewById(R.id.block_no_notifications);
        // Looked up by a literal id; if no view has it, no click listener is attached and
        // continueButton is not reached from a click.
        View continueView = hasViews.findViewById(2131362029);
        if (continueView != null) {
            continueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    continueButton();
                }
            });
        }
        // Runs after every field above is assigned, so these calls can use the bound views; a view
        // missing from the layout leaves its field null.
        updateFragmentActionBarOptions();
        loadSavedData();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only when present, so a builder setter that was never called leaves
            // its field at the default.
            if (args.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                continueToVerification = args.getBoolean(CONTINUE_TO_VERIFICATION_ARG);
            }
            if (args.containsKey(ANALYTICS_SCREEN_NAME_ARG)) {
                analyticsScreenName = args.getString(ANALYTICS_SCREEN_NAME_ARG);
            }
            if (args.containsKey(NEXT_FRAGMENT_ARG)) {
                nextFragment = (Class) args.getSerializable(NEXT_FRAGMENT_ARG);
            }
        }
    }
}
