/*
 * Report step that collects two answers, the wire type and whether the power is out, and saves
 * each one on the shared current problem as soon as it is picked. The continue button is
 * re-checked after every pick and is enabled only when both answers are stored. The view fields
 * are assigned by the generated subclass, and only after that are the two question views set up
 * from any answers already stored. Continue either returns to the verification screen or moves on
 * to the follow-up questions step. Which one depends on `continueToVerification` and on whether
 * the follow-up questions are already answered.
 */
package com.alrirex.mydte.fragments.reportflow.downwire;

import android.view.Gravity;
import android.widget.Button;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.interfaces.TroubleAttributeViewListener;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.models.report.TroubleAttribute;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.views.outage.DownWireQuestionHorizontalView;
import com.alrirex.mydte.views.outage.DownWireQuestionVerticalView;

/**
 * Report flow step asking for the downed wire type and whether the power is out
 */
public class DownWireTypeFragment extends BaseStepReportFragment implements TroubleAttributeViewListener {

    @Override
    public int getCurrentStep() {
        // Matches index 2, which the verification screen uses for the row that links back to this
        // step.
        return 2;
    }

    protected Button continueBtn;

    protected DownWireQuestionVerticalView wireTypeAttributeView;

    protected DownWireQuestionHorizontalView powerAttributeView;

    @Override
    protected int getContentViewResourceId() {
        return R.layout.sc_report_downwire_type_container;
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.downed_wire_title);
    }

    @Override
    public void onResponseSelected(TroubleAttribute troubleAttribute, Response response) {
        // Writes straight into the shared problem, so the verification screen later reads the same
        // answer; the button state is then re-evaluated from the stored attributes rather than
        // from the views.
        getCurrentProblem().getTroubleAttributes().putAttribute(troubleAttribute, response);
        setContinueBtnEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Report Downed Wire Type");
    }

    protected void setWireTypeButtons() {
        // Hands the view any earlier answer, which may be null when none was given (the
        // verification step checks for null), so returning to edit starts from the stored choice.
        Response response = getCurrentProblem().getTroubleAttributes().getResponse(TroubleAttribute.WIRE_TYPE);
        wireTypeAttributeView.initialize(TroubleAttribute.WIRE_TYPE, response, this);
    }

    protected void setPowerOnTabView() {
        Response response = getCurrentProblem().getTroubleAttributes().getResponse(TroubleAttribute.POWER_OUT);
        powerAttributeView.initialize(TroubleAttribute.POWER_OUT, response, this);
        // Only the power question is centred; the wire type view keeps its default gravity.
        powerAttributeView.setQuestionGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void continueBtn() {
        // Going back is allowed only when the follow-up answers still fit the currently selected
        // wire type; a changed wire type sends the user through the questions step again, even
        // when editing from verification.
        if(continueToVerification && getCurrentProblem().getTroubleAttributes().hasResponsesForSelectedWireType()) {
            getGenericNavigationController().popFragment();
        } else {
            // Passes the flag on so the questions step can also return to verification instead of
            // restarting the flow.
            DownWireQuestionsFragment downWireQuestionsFragment = DownWireQuestionsFragment_.builder()
                    .continueToVerification(continueToVerification)
                    .build();

            getGenericNavigationController().changeFragmentWithAnimation(downWireQuestionsFragment, true);
        }
    }

    private void setContinueBtnEnabled() {
        boolean wireTypeAttributeSet = wasTroubleAttributeAlreadySet(TroubleAttribute.WIRE_TYPE);
        boolean powerAttributeSet = wasTroubleAttributeAlreadySet(TroubleAttribute.POWER_OUT);

        // Both attributes must already be stored; one answer alone leaves the button disabled.
        continueBtn.setEnabled(wireTypeAttributeSet && powerAttributeSet);
    }

    private boolean wasTroubleAttributeAlreadySet(TroubleAttribute attribute) {
        return getCurrentProblem().getTroubleAttributes().containsAttribute(attribute);
    }

    @Override
    public boolean needsUserInput(Problem problem) {
        return false;
    }
}
