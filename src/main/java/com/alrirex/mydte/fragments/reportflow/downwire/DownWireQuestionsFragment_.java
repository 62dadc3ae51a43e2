/*
 * Fills in DownWireQuestionsFragment's fields around the fragment lifecycle. onCreate copies
 * continueToVerification from the arguments with this instance's notifier swapped in, so the
 * listener registration in init_ attaches to it. When onViewCreated fires that notifier,
 * onViewChanged binds questionsLayout and continueBtn, hooks the continue click, refreshes the
 * action bar options and finally calls afterViews to build the question rows.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.views.font.FontButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DownWireQuestionsFragment_ extends DownWireQuestionsFragment
        implements HasViews, OnViewChangedListener {

    public static final String CONTINUE_TO_VERIFICATION_ARG = "continueToVerification";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in before init_ so registration attaches to this fragment's notifier, and
        // restored after super.onCreate so the swap only spans this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView stores the root, so lookups before the view exists find
        // nothing.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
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

    public static DownWireQuestionsFragment_$FragmentBuilder_ builder() {
        return new DownWireQuestionsFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        questionsLayout = (LinearLayout) hasViews.findViewById(R.id.questions_layout);
        // Looked up by a literal id; the click listener is set only when a view is found.
        continueBtn = (FontButton) hasViews.findViewById(2131361914);
        if (continueBtn != null) {
            continueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    continueBtn();
                }
            });
        }
        updateFragmentActionBarOptions();
        // afterViews comes last because it adds rows to questionsLayout and toggles continueBtn,
        // both assigned above.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Read only when the key is present; otherwise continueToVerification keeps its
            // default.
            if (args.containsKey(CONTINUE_TO_VERIFICATION_ARG)) {
                continueToVerification = args.getBoolean(CONTINUE_TO_VERIFICATION_ARG);
            }
        }
    }
}
