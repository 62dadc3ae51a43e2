/*
 * Third step of the downed-wire report: shows one question row per trouble attribute tied to the
 * selected wire type, records each answer on the current problem and enables continue only when
 * every attribute has a response. afterViews builds the rows and sets the button's first state;
 * each row calls back onResponseSelected, which saves the answer and re-checks. continueBtn either
 * returns toward verification, popping this screen and possibly the wire-type screen beneath it,
 * or opens the contact screen with DownWireVerificationFragment_ as its next step.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment;
import com.alrirex.mydte.fragments.reportflow.ProblemContactFragment_;
import com.alrirex.mydte.interfaces.TroubleAttributeViewListener;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.models.report.TroubleAttribute;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.views.font.FontButton;
import com.alrirex.mydte.views.outage.DownWireQuestionHorizontalView;
import com.alrirex.mydte.views.outage.DownWireQuestionHorizontalView_;

public class DownWireQuestionsFragment extends BaseStepReportFragment implements TroubleAttributeViewListener {

    protected LinearLayout questionsLayout;

    protected FontButton continueBtn;

    /**
     * Set in afterViews from the current problem's selected wire type; stays null when none are
     * returned.
     */
    private TroubleAttribute[] attributesForWireType;

    @Override
    public boolean needsUserInput(Problem problem) {
        return false;
    }

    @Override
    public int getCurrentStep() {
        return 3;
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.report_downed_wire);
    }

    @Override
    protected int getContentViewResourceId() {
        return R.layout.fragment_downwire_questions;
    }

    @Override
    public void onResponseSelected(TroubleAttribute troubleAttribute, Response response) {
        saveResponse(troubleAttribute, response);
        // Re-checked after every answer so the button turns on as soon as the last open question
        // is answered.
        setContinueButtonEnabled(attributesForWireType);
    }

    @Override
    public void onStart() {
        super.onStart();
        Response wireType = getCurrentProblem().getTroubleAttributes().getResponse(TroubleAttribute.WIRE_TYPE);

        // Compared by reference against the two known wire types; any other value posts no screen
        // view.
        if ( wireType == Response.WIRE_TYPE_POLE_TO_BUILDING )
            AnalyticsController.defaultController().postScreenView("Report Downed Wire Building Questions");
        else if ( wireType == Response.WIRE_TYPE_POLE_TO_POLE )
            AnalyticsController.defaultController().postScreenView("Report Downed Wire Pole Questions");
    }

    protected void afterViews() {
        attributesForWireType = getCurrentProblem().getTroubleAttributes().getAttributesForSelectedWireType();
        // With no attributes, no rows are built and the button state is left untouched.
        if (attributesForWireType != null) {
            setQuestionList(attributesForWireType);
            setContinueButtonEnabled(attributesForWireType);
        }
    }

    protected void continueBtn() {
        if ( continueToVerification ) {
            // This first pop removes the questions screen itself.
            getGenericNavigationController().popFragment();

            // If the entry below the current one is the wire type screen, pop that one as well.
            FragmentManager fragmentManager = getFragmentManager();
            int backstackCount = fragmentManager.getBackStackEntryCount();

            // Needs at least two entries; getBackStackEntryAt(count - 2) is the second from the
            // top, so with 3 entries index 1 is checked.
            if ( backstackCount > 1 ) {
                String fragmentName = fragmentManager.getBackStackEntryAt(backstackCount - 2).getName();

                // Matches only when that entry was added with the DownWireTypeFragment_ class name
                // as its back-stack name, ignoring case.
                if ( fragmentName.equalsIgnoreCase(DownWireTypeFragment_.class.getName())) {
                    getGenericNavigationController().popFragment();
                }
            }
        }
        else {
            // No continueToVerification is set here, so the contact screen keeps that flag's
            // default.
            ProblemContactFragment nextFragment = ProblemContactFragment_
                    .builder()
                    .analyticsScreenName("Report Downed Wire Contact Details")
                    .nextFragment(DownWireVerificationFragment_.class)
                    .build();
            getGenericNavigationController().changeFragmentWithAnimation(nextFragment, true);
        }
    }

    /**********************************************************
     *  Private
    **********************************************************/
    private void setQuestionList(TroubleAttribute[] attributes) {
        // Rows are added only while the activity is valid; otherwise the layout stays empty.
        if (ActivityStateUtil.isActivityValid(getActivity())) {
            for (TroubleAttribute attribute : attributes) {
                DownWireQuestionHorizontalView questionView = DownWireQuestionHorizontalView_.build(getActivity());
                questionsLayout.addView(questionView);
                // Each row is seeded with any answer already stored, so coming back to this screen
                // shows earlier choices, and this fragment is passed as the listener for new ones.
                questionView.initialize(attribute,
                        getCurrentProblem().getTroubleAttributes().getResponse(attribute),
                        this);
            }
        }
    }

    private void setContinueButtonEnabled(TroubleAttribute[] attributes) {
        boolean allQuestionsAnswered = true;

        for (TroubleAttribute troubleAttribute : attributes) {
            // Stops at the first unanswered attribute; an empty array leaves allQuestionsAnswered
            // true and the button enabled.
            if (!getCurrentProblem().getTroubleAttributes().containsAttribute(troubleAttribute)) {
                allQuestionsAnswered = false;
                break;
            }
        }
        continueBtn.setEnabled(allQuestionsAnswered);
    }

    private void saveResponse(TroubleAttribute troubleAttribute, Response response) {
        // Writes into the current problem's attributes, where setContinueButtonEnabled and the
        // rows read them back.
        getCurrentProblem().getTroubleAttributes().putAttribute(troubleAttribute, response);
    }
}
