/*
 * Builds and wires the emergency information screen from arguments and its layout. The builder
 * stores reportMethod, analyticsScreenName and analyticsCategory in a Bundle; onCreate copies any
 * present keys into the fields before the base class runs. After the view is created,
 * onViewChanged binds the two expanding views and the report button, hooks the button's click,
 * refreshes the action bar and runs setupViews. findViewById searches only this fragment's content
 * view, so binding works only once onCreateView has run.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.views.expandingcontent.ExpandingDownedPowerLineView;
import com.alrirex.mydte.views.expandingcontent.ExpandingGasLeakView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmergencyFragment_ extends EmergencyFragment implements HasViews, OnViewChangedListener {

    /**
     * Keys shared by the builder and injectFragmentArguments_; a mismatch would leave a field at
     * its default.
     */
    public static final String REPORT_METHOD_ARG = "reportMethod";
    public static final String ANALYTICS_SCREEN_NAME_ARG = "analyticsScreenName";
    public static final String ANALYTICS_CATEGORY_ARG = "analyticsCategory";
    private View contentView_;
    /**
     * Per-fragment notifier that collects this fragment as a listener during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while init_ registers the listener, then puts
        // back the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so the base class already sees
        // reportMethod and the analytics fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView, so any view looked up earlier comes back null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes priority; the tab layout is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_emergency_tab, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier installed by onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views, after the base class has handled the new
        // view.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up through findViewById on the content view; an id missing from the layout leaves
        // the field null.
        downedPowerLineView = (ExpandingDownedPowerLineView) hasViews.findViewById(R.id.downed_power_line_view);
        gasLeakView = (ExpandingGasLeakView) hasViews.findViewById(R.id.gas_leak_view);
        reportDownedWireButton = (Button) hasViews.findViewById(R.id.report_downed_wire_button);
        // The click listener is attached only when the button is found.
        if (reportDownedWireButton != null) {
            reportDownedWireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the parent's handler, which posts the analytics event and starts the
                    // downed-wire report flow.
                    reportDownedWireButton();
                }
            });
        }
        updateFragmentActionBarOptions();
        // Runs last because it uses the three views bound above, and it sets the button's
        // visibility from reportMethod.
        setupViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Without this key reportMethod keeps PHONE, so the report button stays hidden.
            if (args_.containsKey(REPORT_METHOD_ARG)) {
                reportMethod = (DownWireReportMethod) args_.getSerializable(REPORT_METHOD_ARG);
            }
            if (args_.containsKey(ANALYTICS_SCREEN_NAME_ARG)) {
                analyticsScreenName = args_.getString(ANALYTICS_SCREEN_NAME_ARG);
            }
            if (args_.containsKey(ANALYTICS_CATEGORY_ARG)) {
                // Enum values are Serializable, so the category travels in the Bundle as is.
                analyticsCategory = (AnalyticsController.Category) args_.getSerializable(ANALYTICS_CATEGORY_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, EmergencyFragment> {

        @Override
        public EmergencyFragment build() {
            // The built fragment gets the builder's Bundle as its arguments.
            EmergencyFragment_ fragment_ = new EmergencyFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ reportMethod(DownWireReportMethod reportMethod) {
            // Stored as Serializable and read back with a cast in injectFragmentArguments_.
            args.putSerializable(REPORT_METHOD_ARG, reportMethod);
            return this;
        }

        public FragmentBuilder_ analyticsScreenName(String analyticsScreenName) {
            args.putString(ANALYTICS_SCREEN_NAME_ARG, analyticsScreenName);
            return this;
        }

        public FragmentBuilder_ analyticsCategory(AnalyticsController.Category analyticsCategory) {
            args.putSerializable(ANALYTICS_CATEGORY_ARG, analyticsCategory);
            return this;
        }
    }
}
