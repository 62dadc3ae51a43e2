package com.alrirex.mydte.fragments;

import android.view.View;
import android.widget.Button;

import com.alrirex.mydte.activities.navigationactivities.ReportOutageNavigationActivity;
import com.alrirex.mydte.fragments.abstractfragments.BaseTabFragment;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.views.expandingcontent.ExpandingContentView;
import com.alrirex.mydte.views.expandingcontent.ExpandingDownedPowerLineView;
import com.alrirex.mydte.views.expandingcontent.ExpandingGasLeakView;

/**
 * Emergency safety information: a downed power line and a gas leak, each with a number to call and
 * safety text that expands. Where the app can send reports (reportMethod APP) a downed wire can also
 * be reported in the app; otherwise (PHONE, e.g. offline) only the calls are offered.
 */
public class EmergencyFragment extends BaseTabFragment {

    public enum DownWireReportMethod {
        APP, PHONE
    }

    protected DownWireReportMethod reportMethod = DownWireReportMethod.PHONE;
    protected String analyticsScreenName;
    protected AnalyticsController.Category analyticsCategory;

    protected ExpandingDownedPowerLineView downedPowerLineView;
    protected ExpandingGasLeakView gasLeakView;
    protected Button reportDownedWireButton;

    @Override
    public String getFragmentTitle() {
        return "Emergency";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView(analyticsScreenName);
    }

    public void setupViews() {
        downedPowerLineView.setExpandingContentEventListener(new AnalyticsListener("Downed Power Line"));
        gasLeakView.setExpandingContentEventListener(new AnalyticsListener("Gas Leak"));
        reportDownedWireButton.setVisibility(reportMethod == DownWireReportMethod.APP ? View.VISIBLE : View.GONE);
    }

    public void reportDownedWireButton() {
        AnalyticsController.defaultController().postEvent(analyticsScreenName, analyticsCategory,
                AnalyticsController.Action.CLICK, "Report Downed Wire");
        ReportOutageNavigationActivity.startDownWireReportFlow(getActivity());
    }

    /**
     * Posts the taps on one emergency: calling its number and expanding its safety text.
     */
    private class AnalyticsListener implements ExpandingContentView.ExpandingContentEventListener {

        private final String label;

        AnalyticsListener(String label) {
            this.label = label;
        }

        @Override
        public void onHeaderClick() {
            AnalyticsController.defaultController().postEvent(analyticsScreenName, analyticsCategory,
                    AnalyticsController.Action.CLICK, "Call " + label);
        }

        @Override
        public void onInfoExpanded() {
            AnalyticsController.defaultController().postEvent(analyticsScreenName, analyticsCategory,
                    AnalyticsController.Action.EXPAND, label);
        }
    }
}
