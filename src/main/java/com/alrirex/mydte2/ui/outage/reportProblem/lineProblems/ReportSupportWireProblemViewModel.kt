/*
 * Connects the support wire screen to PowerLineProblemDataInteractor, which keeps report state
 * between the screens of the flow, and to analytics logging. Reads return the site address, the
 * problem type and the stored answer, while save and clear write that answer back. The answer
 * options are a fixed list of three entries, each pairing a string resource with an IssueAnswer.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.ui.customviews.PowerLineSingleChoiceListAnswer
import javax.inject.Inject

@HiltViewModel
class ReportSupportWireProblemViewModel @Inject constructor(
    private val powerLineDataInteractor: PowerLineProblemDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

    fun getSupportWireAnswers() = listOf(
            PowerLineSingleChoiceListAnswer(R.string.yes, IssueAnswer.YES),
            PowerLineSingleChoiceListAnswer(R.string.no, IssueAnswer.NO),
            PowerLineSingleChoiceListAnswer(R.string.unknown_answer, IssueAnswer.UNKNOWN),
    )

    fun getAddress(context: Context): String {
        return powerLineDataInteractor.getSelectedSiteLongSiteAddress(context)
    }

    /**
     * Returns 0 when the interactor holds no problem type; the fragment passes the result straight
     * to getString.
     */
    fun getTypeOfProblem(): Int {
        return powerLineDataInteractor.powerLineProblemType?.issueTextResource ?: 0
    }

    /**
     * Returns null when no answer has been saved, or after clearStateOnBackPressed has cleared it.
     */
    fun getSupportWireAnswer(): IssueAnswer? {
        return powerLineDataInteractor.supportWireProblem?.supportWireProblem
    }

    fun saveSupportWireAnswer(answer: IssueAnswer) {
        powerLineDataInteractor.saveSupportWireProblem(answer)
    }

    fun clearStateOnBackPressed() {
        powerLineDataInteractor.supportWireProblem = null
    }

    /**
     * Called from the fragment's onResume, so this is logged each time the screen returns to the
     * foreground.
     */
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Support wire details",
            "Report Power Line Problem"
        )
    }

    /**
     * Every tap is logged under the same flow name, with contentName such as Cancel, Back or
     * Continue.
     */
    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            "Report Power Line Problem"
        )
    }
}
